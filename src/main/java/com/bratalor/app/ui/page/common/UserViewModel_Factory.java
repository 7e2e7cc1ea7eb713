/*
 * ValueProvider implementation whose single get method is declared to return Object.
 */
package com.bratalor.app.ui.page.common;

import unnamed.ValueProvider;

public final class UserViewModel_Factory implements ValueProvider {
  @Override
  public final Object get() {
    throw null;
  }
}
