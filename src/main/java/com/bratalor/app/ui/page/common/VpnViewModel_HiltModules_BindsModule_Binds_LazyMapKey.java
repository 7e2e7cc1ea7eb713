/*
 * Holds one public compile-time int constant, readable without any instance.
 */
package com.bratalor.app.ui.page.common;

public final class VpnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
