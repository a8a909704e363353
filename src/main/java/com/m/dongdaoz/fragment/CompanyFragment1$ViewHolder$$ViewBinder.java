/*
 * Fills the ten view fields of one company row holder from its item view. bind finds each id in
 * source, casts the view to the field's type and assigns it, and unbind nulls the same ten fields.
 */
package com.m.dongdaoz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyFragment1$ViewHolder$$ViewBinder<T extends com.m.dongdaoz.fragment.CompanyFragment1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids and field names do not always match: R.id.imageview_icon goes to imageviewIcon, whose
   * declared type is RoundedImageView, so castView must yield that class there. Any id absent from
   * the row layout makes findRequiredView fail with the quoted description, so the row layout must
   * contain all ten ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qiyehuanjinyt, "field 'qiyehuanjinyt'");
    target.qiyehuanjinyt = finder.castView(view, R.id.qiyehuanjinyt, "field 'qiyehuanjinyt'");
    view = finder.findRequiredView(source, R.id.imageview_icon, "field 'imageviewIcon'");
    target.imageviewIcon = finder.castView(view, R.id.imageview_icon, "field 'imageviewIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.gongsiming, "field 'gongsiming'");
    target.gongsiming = finder.castView(view, R.id.gongsiming, "field 'gongsiming'");
    view = finder.findRequiredView(source, R.id.hangyeandmore, "field 'hangyeandmore'");
    target.hangyeandmore = finder.castView(view, R.id.hangyeandmore, "field 'hangyeandmore'");
    view = finder.findRequiredView(source, R.id.workCount, "field 'workCount'");
    target.workCount = finder.castView(view, R.id.workCount, "field 'workCount'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.shang, "field 'shang'");
    target.shang = finder.castView(view, R.id.shang, "field 'shang'");
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  /**
   * Resets all ten fields, so after this the holder keeps no references to the row's views and any
   * access to them reads null.
   */
  @Override public void unbind(T target) {
    target.qiyehuanjinyt = null;
    target.imageviewIcon = null;
    target.tvName = null;
    target.renzheng = null;
    target.gongsiming = null;
    target.hangyeandmore = null;
    target.workCount = null;
    target.address = null;
    target.shang = null;
    target.rootview = null;
  }
}
