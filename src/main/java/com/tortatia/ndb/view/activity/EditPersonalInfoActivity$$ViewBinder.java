/*
 * Returns an EditPersonalInfoBinder from the target, finder and source, and hands it back as the
 * Unbinder for EditPersonalInfoActivity.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EditPersonalInfoActivity$$ViewBinder<T extends EditPersonalInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target,
      Object source) {
    return new EditPersonalInfoBinder<>(target, finder, source);
  }
}
