/*
 * A final Provider implementation with no fields and one overridden get method.
 */
package com.bratalor.app.ui.page.sign;

import unnamed.Provider;

public final class SignViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
