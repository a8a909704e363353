/*
 * Copies view references from a layout into the matching fields of CompanyDetailActivity and
 * clears them again. bind looks up each id in turn with findRequiredView, casts the result with
 * castView to the type the field declares, and stores it on the target. The quoted description
 * only labels the field in the error the finder raises when a view is absent or of the wrong type.
 * The ibBack1 button also gets a click listener that calls the target's no-argument onClick.
 * unbind sets every field that bind filled back to null, so the two lists must stay in step
 * whenever a field is added or removed.
 */
package com.m.dongdaoz.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type bound lets this binder write the activity's package-private fields directly, since both
 * classes live in the same package. It is also why those fields in the activity cannot be private.
 */
public class CompanyDetailActivity$$ViewBinder<T extends com.m.dongdaoz.activity.CompanyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched; for an activity bound with
   * ButterKnife.bind(this) it is the activity itself, and finder decides how the lookup is done.
   * Every lookup here is required, so a layout lacking any of these ids stops binding at that
   * point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.vInclude, "field 'vInclude'");
    target.vInclude = finder.castView(view, R.id.vInclude, "field 'vInclude'");
    view = finder.findRequiredView(source, R.id.piccount, "field 'piccount'");
    target.piccount = finder.castView(view, R.id.piccount, "field 'piccount'");
    view = finder.findRequiredView(source, R.id.imageView_icon, "field 'imageViewIcon'");
    target.imageViewIcon = finder.castView(view, R.id.imageView_icon, "field 'imageViewIcon'");
    view = finder.findRequiredView(source, R.id.gongsiming, "field 'gongsiming'");
    target.gongsiming = finder.castView(view, R.id.gongsiming, "field 'gongsiming'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.hangye, "field 'hangye'");
    target.hangye = finder.castView(view, R.id.hangye, "field 'hangye'");
    view = finder.findRequiredView(source, R.id.renshu, "field 'renshu'");
    target.renshu = finder.castView(view, R.id.renshu, "field 'renshu'");
    view = finder.findRequiredView(source, R.id.fazhanqingkuang, "field 'fazhanqingkuang'");
    target.fazhanqingkuang = finder.castView(view, R.id.fazhanqingkuang, "field 'fazhanqingkuang'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.tv_seemap, "field 'tvSeemap'");
    target.tvSeemap = finder.castView(view, R.id.tv_seemap, "field 'tvSeemap'");
    view = finder.findRequiredView(source, R.id.jieshao, "field 'jieshao'");
    target.jieshao = finder.castView(view, R.id.jieshao, "field 'jieshao'");
    view = finder.findRequiredView(source, R.id.iv_xiangshang, "field 'ivXiangshang'");
    target.ivXiangshang = finder.castView(view, R.id.iv_xiangshang, "field 'ivXiangshang'");
    view = finder.findRequiredView(source, R.id.iv_xiangxia, "field 'ivXiangxia'");
    target.ivXiangxia = finder.castView(view, R.id.iv_xiangxia, "field 'ivXiangxia'");
    view = finder.findRequiredView(source, R.id.lvList1, "field 'lvList1'");
    target.lvList1 = finder.castView(view, R.id.lvList1, "field 'lvList1'");
    view = finder.findRequiredView(source, R.id.srollview, "field 'srollview'");
    target.srollview = finder.castView(view, R.id.srollview, "field 'srollview'");
    // loadingview is declared as a plain View, so the found view is stored as is, without a cast.
    view = finder.findRequiredView(source, R.id.loadingview, "field 'loadingview'");
    target.loadingview = view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.tt, "field 'tt'");
    target.tt = finder.castView(view, R.id.tt, "field 'tt'");
    view = finder.findRequiredView(source, R.id.tt2, "field 'tt2'");
    target.tt2 = finder.castView(view, R.id.tt2, "field 'tt2'");
    view = finder.findRequiredView(source, R.id.rela, "field 'rela'");
    target.rela = finder.castView(view, R.id.rela, "field 'rela'");
    view = finder.findRequiredView(source, R.id.piccount2, "field 'piccount2'");
    target.piccount2 = finder.castView(view, R.id.piccount2, "field 'piccount2'");
    view = finder.findRequiredView(source, R.id.imageView_icon2, "field 'imageViewIcon2'");
    target.imageViewIcon2 = finder.castView(view, R.id.imageView_icon2, "field 'imageViewIcon2'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.textview2, "field 'textview2'");
    target.textview2 = finder.castView(view, R.id.textview2, "field 'textview2'");
    view = finder.findRequiredView(source, R.id.rela2, "field 'rela2'");
    target.rela2 = finder.castView(view, R.id.rela2, "field 'rela2'");
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
    // This description names both the field and the method because the same id feeds the ibBack1
    // field and the click handler below.
    view = finder.findRequiredView(source, R.id.ibBack1, "field 'ibBack1' and method 'onClick'");
    target.ibBack1 = finder.castView(view, R.id.ibBack1, "field 'ibBack1'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the activity's no-argument onClick, distinct from the onClick(View) it
        // implements for its other buttons; it only finishes the activity.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tvTitle1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.vInclude1, "field 'vInclude1'");
    target.vInclude1 = finder.castView(view, R.id.vInclude1, "field 'vInclude1'");
  }

  /**
   * Called when the binding is released; nulling the fields drops the activity's references to the
   * view tree. No listener is removed here, so the one set on ibBack1 stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.vInclude = null;
    target.piccount = null;
    target.imageViewIcon = null;
    target.gongsiming = null;
    target.renzheng = null;
    target.hangye = null;
    target.renshu = null;
    target.fazhanqingkuang = null;
    target.dizhi = null;
    target.tvSeemap = null;
    target.jieshao = null;
    target.ivXiangshang = null;
    target.ivXiangxia = null;
    target.lvList1 = null;
    target.srollview = null;
    target.loadingview = null;
    target.iv = null;
    target.textview = null;
    target.tt = null;
    target.tt2 = null;
    target.rela = null;
    target.piccount2 = null;
    target.imageViewIcon2 = null;
    target.iv2 = null;
    target.textview2 = null;
    target.rela2 = null;
    target.rootview = null;
    target.ibBack1 = null;
    target.tvTitle1 = null;
    target.vInclude1 = null;
  }
}
