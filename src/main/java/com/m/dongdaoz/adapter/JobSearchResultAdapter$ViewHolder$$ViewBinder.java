/*
 * Connects each ViewHolder field of the job search adapter to the matching child view of an item
 * layout, and clears those fields again. bind looks up each id on the source through the Finder,
 * casts the view to the field's declared type and stores it on the target. unbind sets the same
 * sixteen fields back to null, so a field added to one method must also be added to the other.
 */
package com.m.dongdaoz.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * The type bound ties this binder to ViewHolder, so every field it writes must exist there with a
 * view type the cast can accept.
 */
public class JobSearchResultAdapter$ViewHolder$$ViewBinder<T extends JobSearchResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Each id is required, so a layout that lacks any of
   * them makes the lookup fail at that field, and the quoted field name appears in the failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The third argument only describes the field for error messages. castView then checks the
    // found view against the target field's type, using the same id and description.
    view = finder.findRequiredView(source, R.id.imageview_icon, "field 'imageview_icon'");
    target.imageview_icon = finder.castView(view, R.id.imageview_icon, "field 'imageview_icon'");
    view = finder.findRequiredView(source, R.id.tv_gongsiname, "field 'tv_gongsiname'");
    target.tv_gongsiname = finder.castView(view, R.id.tv_gongsiname, "field 'tv_gongsiname'");
    view = finder.findRequiredView(source, R.id.ll_logo, "field 'll_logo'");
    target.ll_logo = finder.castView(view, R.id.ll_logo, "field 'll_logo'");
    view = finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
    target.biaoti = finder.castView(view, R.id.biaoti, "field 'biaoti'");
    view = finder.findRequiredView(source, R.id.yuexinqishitojieshu, "field 'yuexinqishitojieshu'");
    target.yuexinqishitojieshu = finder.castView(view, R.id.yuexinqishitojieshu, "field 'yuexinqishitojieshu'");
    view = finder.findRequiredView(source, R.id.gongsiming, "field 'gongsiming'");
    target.gongsiming = finder.castView(view, R.id.gongsiming, "field 'gongsiming'");
    view = finder.findRequiredView(source, R.id.rwnzheng, "field 'rwnzheng'");
    target.rwnzheng = finder.castView(view, R.id.rwnzheng, "field 'rwnzheng'");
    view = finder.findRequiredView(source, R.id.updatetime, "field 'updatetime'");
    target.updatetime = finder.castView(view, R.id.updatetime, "field 'updatetime'");
    view = finder.findRequiredView(source, R.id.diqucn, "field 'diqucn'");
    target.diqucn = finder.castView(view, R.id.diqucn, "field 'diqucn'");
    view = finder.findRequiredView(source, R.id.jinyan, "field 'jinyan'");
    target.jinyan = finder.castView(view, R.id.jinyan, "field 'jinyan'");
    view = finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
    target.xueli = finder.castView(view, R.id.xueli, "field 'xueli'");
    view = finder.findRequiredView(source, R.id.fazhanjieduancn, "field 'fazhanjieduancn'");
    target.fazhanjieduancn = finder.castView(view, R.id.fazhanjieduancn, "field 'fazhanjieduancn'");
    view = finder.findRequiredView(source, R.id.test1, "field 'test1'");
    target.test1 = finder.castView(view, R.id.test1, "field 'test1'");
    view = finder.findRequiredView(source, R.id.renshucn, "field 'renshucn'");
    target.renshucn = finder.castView(view, R.id.renshucn, "field 'renshucn'");
    view = finder.findRequiredView(source, R.id.test2, "field 'test2'");
    target.test2 = finder.castView(view, R.id.test2, "field 'test2'");
    view = finder.findRequiredView(source, R.id.hangyecn, "field 'hangyecn'");
    target.hangyecn = finder.castView(view, R.id.hangyecn, "field 'hangyecn'");
  }

  /**
   * Dropping the references lets the views be released once the holder no longer needs them. The
   * order of these assignments has no effect.
   */
  @Override public void unbind(T target) {
    target.imageview_icon = null;
    target.tv_gongsiname = null;
    target.ll_logo = null;
    target.biaoti = null;
    target.yuexinqishitojieshu = null;
    target.gongsiming = null;
    target.rwnzheng = null;
    target.updatetime = null;
    target.diqucn = null;
    target.jinyan = null;
    target.xueli = null;
    target.fazhanjieduancn = null;
    target.test1 = null;
    target.renshucn = null;
    target.test2 = null;
    target.hangyecn = null;
  }
}
