/*
 * Holds one compile-time int constant, index; readers inline it, so changing it means recompiling
 * them.
 */
package com.bratalor.app.ui.page.vip;

public final class VipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;
}
