/*
 * A Provider whose get returns the shared Boolean.TRUE on every call and keeps no state; its
 * nested InstanceHolder class is empty.
 */
package com.bratalor.app.ui.page.node;

import unnamed.Provider;

public final class NodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
