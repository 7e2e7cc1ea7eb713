/*
 * ValueProvider implementation whose single get method is declared to return Object.
 */
package com.bratalor.app.ui.page.demo;

import unnamed.ValueProvider;

public final class MemoViewModel_Factory implements ValueProvider {
  @Override
  public final Object get() {
    throw null;
  }
}
