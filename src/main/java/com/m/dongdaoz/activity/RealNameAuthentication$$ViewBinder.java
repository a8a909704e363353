/*
 * Wires a RealNameAuthentication screen to its layout. bind looks up each required view by id in
 * the source, casts it into the matching field of the target, and gives the four tappable views
 * debounced click listeners that all route to the target's single onClick. unbind nulls the same
 * twenty fields, so the activity no longer references the views. bind must run before any code
 * reads these fields. The fields set here must match the annotated fields on the activity.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class RealNameAuthentication$$ViewBinder<T extends com.m.dongdaoz.activity.RealNameAuthentication> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, so a layout missing any of these ids
   * fails here instead of leaving a null field. The quoted description only feeds that error
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.realName, "field 'realName'");
    target.realName = finder.castView(view, R.id.realName, "field 'realName'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.id_number, "field 'idNumber'");
    target.idNumber = finder.castView(view, R.id.id_number, "field 'idNumber'");
    // The description names the method as well because this view also gets a click listener. The
    // same pattern repeats for education_certificate, submit and ibBack.
    view = finder.findRequiredView(source, R.id.id_card, "field 'idCard' and method 'onClick'");
    target.idCard = finder.castView(view, R.id.id_card, "field 'idCard'");
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap on the ID card image opens the picker once. doClick passes on the tapped view, so
    // onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.education_certificate, "field 'educationCertificate' and method 'onClick'");
    target.educationCertificate = finder.castView(view, R.id.education_certificate, "field 'educationCertificate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.authFiled, "field 'authFiled'");
    target.authFiled = finder.castView(view, R.id.authFiled, "field 'authFiled'");
    view = finder.findRequiredView(source, R.id.auth, "field 'auth'");
    target.auth = finder.castView(view, R.id.auth, "field 'auth'");
    view = finder.findRequiredView(source, R.id.degree, "field 'degree'");
    target.degree = finder.castView(view, R.id.degree, "field 'degree'");
    view = finder.findRequiredView(source, R.id.id_reviewd, "field 'idReviewd'");
    target.idReviewd = finder.castView(view, R.id.id_reviewd, "field 'idReviewd'");
    view = finder.findRequiredView(source, R.id.id_card_approved, "field 'idCardApproved'");
    target.idCardApproved = finder.castView(view, R.id.id_card_approved, "field 'idCardApproved'");
    view = finder.findRequiredView(source, R.id.education_certificate_reviewd, "field 'educationCertificateReviewd'");
    target.educationCertificateReviewd = finder.castView(view, R.id.education_certificate_reviewd, "field 'educationCertificateReviewd'");
    view = finder.findRequiredView(source, R.id.education_certificate_approved, "field 'educationCertificateApproved'");
    target.educationCertificateApproved = finder.castView(view, R.id.education_certificate_approved, "field 'educationCertificateApproved'");
  }

  /**
   * Clears exactly the twenty fields assigned in bind. The click listeners stay on the views; only
   * the target's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.tv1 = null;
    target.realName = null;
    target.tv2 = null;
    target.idNumber = null;
    target.idCard = null;
    target.educationCertificate = null;
    target.submit = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.authFiled = null;
    target.auth = null;
    target.degree = null;
    target.idReviewd = null;
    target.idCardApproved = null;
    target.educationCertificateReviewd = null;
    target.educationCertificateApproved = null;
  }
}
