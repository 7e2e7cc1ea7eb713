/*
 * A final Provider implementation with a public no-argument constructor, no fields and one get
 * override.
 */
package com.bratalor.app.ui.page.node;

import unnamed.Provider;

public final class NodeViewModel_Factory implements Provider {
  public NodeViewModel_Factory() {
  }

  @Override
  public final Object get() {
    throw null;
  }
}
