package unnamed;

import com.bratalor.app.ui.page.common.UserViewModel;

public final class UserActionCallback implements ComposeFunction {
   public final int kind;
   public final UserViewModel viewModel;
   public final NavRouter navigator;

   public UserActionCallback(int kind, NavRouter navigator, UserViewModel viewModel) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      NavRouter navigator = this.navigator;
      UserViewModel viewModel = this.viewModel;
      boolean confirmed = ((Boolean)value).booleanValue();
      KotlinUnit unit = KotlinUnit.INSTANCE;
      switch(kind) {
         case 0:
            if(confirmed) {
               viewModel.loadUserInfo();
               NavRouter.popBackStackToHome(navigator);
            }

            return unit;
         case 1:
            if(confirmed) {
               viewModel.loadUserInfo();
               NavRouter.popBackStackToHome(navigator);
            }

            return unit;
         case 2:
            if(confirmed) {
               viewModel.loadUserInfo();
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
