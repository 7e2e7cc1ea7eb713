/*
 * Provider whose get hands back the shared Boolean.TRUE on every call, plus an empty nested holder
 * class.
 */
package com.bratalor.app.ui.page.demo;

import unnamed.ValueProvider;

public final class MemoViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {}
}
