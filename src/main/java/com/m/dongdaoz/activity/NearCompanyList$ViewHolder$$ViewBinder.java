/*
 * Fills each company row holder's ten view fields from the inflated row layout by resource id,
 * casting each view to the field's declared type. unbind nulls the same ten fields so the row
 * views are no longer reachable through the holder.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NearCompanyList$ViewHolder$$ViewBinder<T extends NearCompanyList.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required, so the row layout must carry all ten ids; the cast also fails if a
    // view's type does not match its field, such as imageviewIcon expecting a rounded image view.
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
    // shang is bound even though the holder hides it right after binding, so its id must still
    // exist in the row layout.
    view = finder.findRequiredView(source, R.id.shang, "field 'shang'");
    target.shang = finder.castView(view, R.id.shang, "field 'shang'");
    // rootview is the view the adapter attaches the row click handler to, which opens the company
    // detail screen.
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  /**
   * unbind must clear exactly the fields bind filled; a field added to bind but not here keeps its
   * view referenced by the holder.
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
