/*
 * A final Provider implementation with no fields and one overridden get method.
 */
package com.bratalor.app.ui.page.share;

import unnamed.Provider;

public final class ShareViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
