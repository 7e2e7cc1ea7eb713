package unnamed;

import com.google.android.play.core.install.zza;

public final class InstallStateHandler {
   public final ComposeFunction callback;

   public InstallStateHandler(ComposeFunction callback) {
      this.callback = callback;
   }

   public final void handleInstallState(zza state) {
      int status = state.a;
      ComposeFunction callback = this.callback;
      if(status == 11) {
         callback.invoke(11);
         UpdateManagerHolder manager = UpdateGlobals.manager;
         if(manager != null) {
            UpdateService service = manager.service;
            String packageName = manager.context.getPackageName();
            ServiceConnectionManager connection = service.connection;
            if(connection == null) {
               UpdateService.logNotConnected();
               return;
            }

            UpdateService.logger.info("completeUpdate(%s)", packageName);
            TaskCompletion completion = new TaskCompletion();
            ServiceRunnable request = new ServiceRunnable(service, completion, completion, packageName, 1);
            ServiceRunnable wrapper = new ServiceRunnable(connection, completion, completion, request, 2);
            connection.handler().post(wrapper);
            return;
         }
      } else if(state.d != 0) {
         callback.invoke(5);
      }

   }
}
