/*
 * ValueProvider implementation whose single get method is declared to return Object.
 */
package com.bratalor.app.ui.page;

import unnamed.ValueProvider;

public final class MainViewModel_Factory implements ValueProvider {
  @Override
  public final Object get() {
    throw null;
  }
}
