/*
 * Producer that, on each invoke, starts a new coroutine block on the stored scope with the
 * navigation state, tab index and view model, then returns KotlinUnit.INSTANCE.
 */
package com.bratalor.app.ui.page;

import java.util.List;

import unnamed.Coroutines;
import unnamed.KotlinUnit;
import unnamed.LaunchScope;
import unnamed.NavigationState;
import unnamed.Producer;

public final class BottomNavigationClickAction implements Producer {
  public final LaunchScope scope;

  public final NavigationState state;

  public final int tabIndex;

  public final MainViewModel viewModel;

  /**
   * All four fields are set once here, so every invoke launches with the same scope, state, tab
   * index and view model.
   */
  public BottomNavigationClickAction(LaunchScope scope, NavigationState state, int tabIndex,
      MainViewModel viewModel) {
    this.scope = scope;
    this.state = state;
    this.tabIndex = tabIndex;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    List list = MainPageKt.tabLabels;
    MainPageKt$BottomNavigationView$1$1$4$1$1 block = new MainPageKt$BottomNavigationView$1$1$4$1$1(state, tabIndex, viewModel, null);
    Coroutines.launch(scope, null, null, block, 3);
    return KotlinUnit.INSTANCE;
  }
}
