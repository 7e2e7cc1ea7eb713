/*
 * Declares two member-less nested classes, KeyModule as final and BindsModule as abstract.
 */
package com.bratalor.app.ui.page.splash;

public final class SplashViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
