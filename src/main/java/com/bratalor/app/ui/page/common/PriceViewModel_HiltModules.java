/*
 * Groups two nested classes with no members, one abstract and one final.
 */
package com.bratalor.app.ui.page.common;

public final class PriceViewModel_HiltModules {
  public abstract static class BindsModule {}

  public static final class KeyModule {}
}
