/*
 * Reacts to a Play Core install-state update. Status 11 reports 11 to the callback and then asks
 * the shared manager, if there is one, to complete the update. Any other status with a nonzero
 * error code reports 5. All other states report nothing.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstallStateHandler {
   public final Function1<Integer, Unit> callback;

   public InstallStateHandler(Function1<Integer, Unit> callback) {
      this.callback = callback;
   }

   public final void handleInstallState(InstallState state) {
      int status = state.installStatus();
      Function1<Integer, Unit> callback = this.callback;
      if(status == 11) {
         callback.invoke(11);
         AppUpdateManager manager = ActivityActions.INSTANCE.getManager();
         if(manager != null) {
            manager.completeUpdate();
         }
      } else if(state.installErrorCode() != 0) {
         callback.invoke(5);
      }

   }
}
