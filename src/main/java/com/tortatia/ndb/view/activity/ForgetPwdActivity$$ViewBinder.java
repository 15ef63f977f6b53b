/*
 * Returns a ForgetPwdBinder built from the target, finder and source, and ButterKnife uses it as
 * the Unbinder for ForgetPwdActivity.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      T target, Object source) {
    return new ForgetPwdBinder<>(target, finder, source);
  }
}
