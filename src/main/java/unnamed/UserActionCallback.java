/*
 * Callback for a yes/no result. On true it reloads user info and then navigates: kinds 0 and 1 pop
 * back to home, while kind 2 and any other kind navigate up. On false it does nothing, and it
 * always returns Unit.
 */
package unnamed;

import com.bratalor.app.ui.page.common.UserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserActionCallback implements Function1<Boolean, Unit> {
   public final int kind;
   public final UserViewModel viewModel;
   public final NavRouter navigator;

   public UserActionCallback(int kind, NavRouter navigator, UserViewModel viewModel) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.navigator = navigator;
   }

   @Override
   public final Unit invoke(Boolean value) {
      int kind = this.kind;
      NavRouter navigator = this.navigator;
      UserViewModel viewModel = this.viewModel;
      boolean confirmed = value.booleanValue();
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            if(confirmed) {
               viewModel.loadUserInfo();
               // User info is reloaded before navigation starts, in every branch.
               NavRouter.popToHome(navigator);
            }

            return unit;
         case 1:
            if(confirmed) {
               viewModel.loadUserInfo();
               NavRouter.popToHome(navigator);
            }

            return unit;
         case 2:
            if(confirmed) {
               viewModel.loadUserInfo();
               // Kind 2 and the default branch behave the same way.
               navigator.navigateUp();
            }

            return unit;
         default:
            if(confirmed) {
               viewModel.loadUserInfo();
               navigator.navigateUp();
            }

            return unit;
      }
   }
}
