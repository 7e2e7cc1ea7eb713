/*
 * A Provider whose get builds a new SplashViewModel on each call, so callers never share one
 * instance; its nested InstanceHolder is empty.
 */
package com.bratalor.app.ui.page.splash;

import unnamed.Provider;

public final class SplashViewModel_Factory implements Provider {
  public SplashViewModel_Factory() {
  }

  @Override
  public final Object get() {
    return new SplashViewModel();
  }

  public static final class InstanceHolder {
  }
}
