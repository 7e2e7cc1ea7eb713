/*
 * Exposes a single constant, index, set to zero; Java copies such constants into every class that
 * reads them.
 */
package com.bratalor.app.ui.page.node;

public final class NodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int index = 0;
}
