/*
 * Binds the personal detail screen. Four display views and two clickable rows are put into
 * activity fields. Six views, namely nickname, signature, back, head image, sex and logout, get
 * debounced listeners that each call the activity's to method with the clicked view. unbind nulls
 * the fields, detaches all six listeners and clears the target, so a second call throws.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonalDetailActivityBinding<T extends PersonalDetailActivity> implements Unbinder {
  protected T target;

  private View nickNameView;

  private View signatureView;

  /**
   * The back, head image, sex and logout views have no activity field, so these private references
   * are the only way unbind can reach them.
   */
  private View backView;

  private View headImageView;

  private View sexView;

  private View logoutView;

  protected PersonalDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the layout, and the error names the
    // quoted field or method, so a mismatch fails while binding.
    target.tvHeadRemind = finder.findRequiredViewAsType(source, R.id.tv_head_remind, "field 'tvHeadRemind'", TextView.class);
    target.autoLinearLayout = finder.findRequiredViewAsType(source, R.id.auto_linear_layout_personal_info, "field 'autoLinearLayout'", AutoLinearLayout.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    View view;
    // The nickname and signature rows are found once and cast to their field type, so one lookup
    // serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.detail_nick_name, "field 'detailNickName' and method 'to'");
    target.detailNickName = finder.castView(view, R.id.detail_nick_name, "field 'detailNickName'");
    nickNameView = view;
    view.setOnClickListener(new PersonalDetailNickNameClick(this,target));
    view = finder.findRequiredView(source, R.id.detail_signature, "field 'detailSignature' and method 'to'");
    target.detailSignature = finder.castView(view, R.id.detail_signature, "field 'detailSignature'");
    signatureView = view;
    view.setOnClickListener(new PersonalDetailSignatureClick(this,target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new PersonalDetailBackClick(this,target));
    view = finder.findRequiredView(source, R.id.auto_relative_layout_head_img, "method 'to'");
    headImageView = view;
    view.setOnClickListener(new PersonalDetailHeadImageClick(this,target));
    view = finder.findRequiredView(source, R.id.detail_sex, "method 'to'");
    sexView = view;
    view.setOnClickListener(new PersonalDetailSexClick(this,target));
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'to'");
    logoutView = view;
    view.setOnClickListener(new PersonalDetailLogoutClick(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadRemind = null;
    target.autoLinearLayout = null;
    target.ivHead = null;
    target.progressBar = null;
    target.detailNickName = null;
    target.detailSignature = null;

    // Listeners are removed before the references are dropped, because these references are the
    // only way back to the views.
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    backView.setOnClickListener(null);
    backView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
