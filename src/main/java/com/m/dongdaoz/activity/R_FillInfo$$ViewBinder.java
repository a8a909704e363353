/*
 * Connects the views of the info-filling screen to fields of an R_FillInfo activity and routes
 * taps on nine of them to its single onClick method. bind looks up each view by resource id in the
 * source, casts it to the field's declared type and stores it. Where a method is also bound, it
 * then attaches a debouncing click listener. unbind sets the same twenty-four fields back to null
 * so the activity stops holding those views. bind needs the layout already in place, since every
 * lookup is required.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * The type bound lets one binder serve R_FillInfo and its subclasses; fields are written directly,
 * so they must stay non-private.
 */
public class R_FillInfo$$ViewBinder<T extends com.m.dongdaoz.activity.R_FillInfo>
    implements ButterKnife.ViewBinder<T> {
  /**
   * For each entry findRequiredView throws with the description string when the id is missing from
   * source, and castView converts the view to the field's type; the string only appears in such
   * error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    // The listener goes on the local view after the field is set; every listener in this method
    // calls the same target.onClick, which tells taps apart by view id.
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Display-only views such as the title get a field but no listener.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // tvSave is both a field and a click source; its tap drives the form submission in onClick.
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.man, "field 'man' and method 'onClick'");
    target.man = finder.castView(view, R.id.man, "field 'man'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.women, "field 'women' and method 'onClick'");
    target.women = finder.castView(view, R.id.women, "field 'women'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Here the field name differs from the id: R.id.sex is stored in R_Sex, and the description
    // string names the field, not the id.
    view = finder.findRequiredView(source, R.id.sex, "field 'R_Sex'");
    target.R_Sex = finder.castView(view, R.id.sex, "field 'R_Sex'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.tvBirthDay, "field 'tvBirthDay'");
    target.tvBirthDay = finder.castView(view, R.id.tvBirthDay, "field 'tvBirthDay'");
    // The birth-year row is clickable as a whole layout, not through its text views.
    view = finder.findRequiredView(source, R.id.rlchushengnianf, "field 'rlchushengnianf' and method 'onClick'");
    target.rlchushengnianf = finder.castView(view, R.id.rlchushengnianf, "field 'rlchushengnianf'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.joinJob, "field 'joinJob'");
    target.joinJob = finder.castView(view, R.id.joinJob, "field 'joinJob'");
    view = finder.findRequiredView(source, R.id.joinJobTime, "field 'joinJobTime'");
    target.joinJobTime = finder.castView(view, R.id.joinJobTime, "field 'joinJobTime'");
    view = finder.findRequiredView(source, R.id.rlgongzuonianxian, "field 'rlgongzuonianxian' and method 'onClick'");
    target.rlgongzuonianxian = finder.castView(view, R.id.rlgongzuonianxian, "field 'rlgongzuonianxian'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    // R.id.e_Mail fills eMail, the input box, while R.id.email above fills the label field email.
    view = finder.findRequiredView(source, R.id.e_Mail, "field 'eMail'");
    target.eMail = finder.castView(view, R.id.e_Mail, "field 'eMail'");
    // R.id.state is stored in T_State; tvState below is the text that shows the chosen status.
    view = finder.findRequiredView(source, R.id.state, "field 'T_State'");
    target.T_State = finder.castView(view, R.id.state, "field 'T_State'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.rlstate, "field 'rlstate' and method 'onClick'");
    target.rlstate = finder.castView(view, R.id.rlstate, "field 'rlstate'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.selectPic, "field 'selectPic' and method 'onClick'");
    target.selectPic = finder.castView(view, R.id.selectPic, "field 'selectPic'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.degree, "field 'degree'");
    target.degree = finder.castView(view, R.id.degree, "field 'degree'");
    view = finder.findRequiredView(source, R.id.rlDegree, "field 'rlDegree' and method 'onClick'");
    target.rlDegree = finder.castView(view, R.id.rlDegree, "field 'rlDegree'");
    ((View)view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears each field assigned in bind; click listeners stay on the views themselves, so a field
   * added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.photo = null;
    target.tvname = null;
    target.etName = null;
    target.man = null;
    target.women = null;
    target.R_Sex = null;
    target.birthday = null;
    target.tvBirthDay = null;
    target.rlchushengnianf = null;
    target.joinJob = null;
    target.joinJobTime = null;
    target.rlgongzuonianxian = null;
    target.email = null;
    target.eMail = null;
    target.T_State = null;
    target.tvState = null;
    target.rlstate = null;
    target.selectPic = null;
    target.degree = null;
    target.rlDegree = null;
  }
}
