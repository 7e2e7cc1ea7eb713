/*
 * Holds one public compile-time int constant, readable without any instance.
 */
package com.bratalor.app.ui.page.free;

public final class FreeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
