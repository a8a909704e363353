/*
 * Connects the job detail screen's view fields to its inflated layout, and routes seven tappable
 * views to the screen's one onClick method. bind looks up each id through the finder in source,
 * casts the result to the field's declared type and assigns it straight to the target, so those
 * fields on the target cannot be private. unbind later nulls the same fields, so it belongs after
 * bind, once the screen no longer needs its views. The quoted description passed with each lookup
 * names the field, and the method when there is one, for the error raised when a view is absent.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

/**
 * Typed on ParttimeJobDetial or any subclass, so the one binder serves them all and every field
 * access below is checked against that class.
 */
public class ParttimeJobDetial$$ViewBinder<T extends ParttimeJobDetial> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, quoting the description string, when an id is missing from source;
   * binding stops at that point, and fields assigned before it keep their views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.loadingview, "field 'loading'");
    // No cast here: the field is declared as a plain View, so the found view is stored as it is.
    target.loading = view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // ButterKnife's debouncing listener drops a click that arrives before the reset posted by an
    // earlier click has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through, and onClick tells the seven sources apart by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a listener get only the lookup and the cast; the cast uses the field's
    // declared type, so a layout view of another type fails here.
    view = finder.findRequiredView(source, R.id.jobTitle, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.jobTitle, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.salary1, "field 'salary1'");
    target.salary1 = finder.castView(view, R.id.salary1, "field 'salary1'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.relaLogo, "field 'relaLogo'");
    target.relaLogo = finder.castView(view, R.id.relaLogo, "field 'relaLogo'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.approve, "field 'approve'");
    target.approve = finder.castView(view, R.id.approve, "field 'approve'");
    view = finder.findRequiredView(source, R.id.IndustryType, "field 'IndustryType'");
    target.IndustryType = finder.castView(view, R.id.IndustryType, "field 'IndustryType'");
    // Same wiring as the back and share buttons: each clickable view gets its own listener
    // instance, but all of them call the same target method.
    view = finder.findRequiredView(source, R.id.chatting, "field 'chatting' and method 'onClick'");
    target.chatting = finder.castView(view, R.id.chatting, "field 'chatting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seeEvaluation, "field 'seeEvaluation' and method 'onClick'");
    target.seeEvaluation = finder.castView(view, R.id.seeEvaluation, "field 'seeEvaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.positiontype, "field 'positiontype'");
    target.positiontype = finder.castView(view, R.id.positiontype, "field 'positiontype'");
    view = finder.findRequiredView(source, R.id.joinNum, "field 'joinNum'");
    target.joinNum = finder.castView(view, R.id.joinNum, "field 'joinNum'");
    view = finder.findRequiredView(source, R.id.sum, "field 'sum'");
    target.sum = finder.castView(view, R.id.sum, "field 'sum'");
    view = finder.findRequiredView(source, R.id.salary2, "field 'salary2'");
    target.salary2 = finder.castView(view, R.id.salary2, "field 'salary2'");
    view = finder.findRequiredView(source, R.id.jobRequirement, "field 'jobRequirement'");
    target.jobRequirement = finder.castView(view, R.id.jobRequirement, "field 'jobRequirement'");
    view = finder.findRequiredView(source, R.id.worktime, "field 'worktime'");
    target.worktime = finder.castView(view, R.id.worktime, "field 'worktime'");
    view = finder.findRequiredView(source, R.id.workAddress, "field 'workAddress'");
    target.workAddress = finder.castView(view, R.id.workAddress, "field 'workAddress'");
    view = finder.findRequiredView(source, R.id.workAddressLocation, "field 'workAddressLocation' and method 'onClick'");
    target.workAddressLocation = finder.castView(view, R.id.workAddressLocation, "field 'workAddressLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id and the field name differ here (hr_name to hrName); the description uses the
    // field name, so an error points at the Java side.
    view = finder.findRequiredView(source, R.id.hr_name, "field 'hrName'");
    target.hrName = finder.castView(view, R.id.hr_name, "field 'hrName'");
    view = finder.findRequiredView(source, R.id.hr_phone, "field 'hrPhone'");
    target.hrPhone = finder.castView(view, R.id.hr_phone, "field 'hrPhone'");
    view = finder.findRequiredView(source, R.id.jobDescription, "field 'jobDescription'");
    target.jobDescription = finder.castView(view, R.id.jobDescription, "field 'jobDescription'");
    view = finder.findRequiredView(source, R.id.seeAll, "field 'seeAll' and method 'onClick'");
    target.seeAll = finder.castView(view, R.id.seeAll, "field 'seeAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.application, "field 'application' and method 'onClick'");
    target.application = finder.castView(view, R.id.application, "field 'application'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.salartUnit, "field 'salartUnit'");
    target.salartUnit = finder.castView(view, R.id.salartUnit, "field 'salartUnit'");
    view = finder.findRequiredView(source, R.id.goodAppraise, "field 'goodAppraise'");
    target.goodAppraise = finder.castView(view, R.id.goodAppraise, "field 'goodAppraise'");
    // The id and the field differ only by case (workLength to worklength); renaming the field
    // means changing the assignment, the unbind line and the description here together.
    view = finder.findRequiredView(source, R.id.workLength, "field 'worklength'");
    target.worklength = finder.castView(view, R.id.workLength, "field 'worklength'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.lineWorklenth, "field 'lineWorklenth'");
    target.lineWorklenth = finder.castView(view, R.id.lineWorklenth, "field 'lineWorklenth'");
    // relaBottomButton is the row that initView hides for flag 4.
    view = finder.findRequiredView(source, R.id.relaBottomButton, "field 'relaBottomButton'");
    target.relaBottomButton = finder.castView(view, R.id.relaBottomButton, "field 'relaBottomButton'");
    view = finder.findRequiredView(source, R.id.tip, "field 'tip'");
    target.tip = finder.castView(view, R.id.tip, "field 'tip'");
  }

  /**
   * Clears the 37 field references bound above so the target no longer holds its views; the click
   * listeners set in bind stay on the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.loading = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.jobTitle = null;
    target.salary1 = null;
    target.info = null;
    target.time = null;
    target.logo = null;
    target.relaLogo = null;
    target.companyName = null;
    target.approve = null;
    target.IndustryType = null;
    target.chatting = null;
    target.seeEvaluation = null;
    target.positiontype = null;
    target.joinNum = null;
    target.sum = null;
    target.salary2 = null;
    target.jobRequirement = null;
    target.worktime = null;
    target.workAddress = null;
    target.workAddressLocation = null;
    target.hrName = null;
    target.hrPhone = null;
    target.jobDescription = null;
    target.seeAll = null;
    target.application = null;
    target.salartUnit = null;
    target.goodAppraise = null;
    target.worklength = null;
    target.tvCompanyName = null;
    target.lineWorklenth = null;
    target.relaBottomButton = null;
    target.tip = null;
  }
}
