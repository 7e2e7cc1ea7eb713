/*
 * ValueProvider implementation whose single get method is declared to return Object.
 */
package com.bratalor.app.ui.page.free;

import unnamed.ValueProvider;

public final class FreeViewModel_Factory implements ValueProvider {
  @Override
  public final Object get() {
    throw null;
  }
}
