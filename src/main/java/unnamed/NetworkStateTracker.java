/*
 * Reads the active network from a ConnectivityManager into an mz2 holding connected, validated,
 * metered, not-roaming and the caller's flag. Labeled blocks route each SecurityException. One
 * from the capabilities query is logged and leaves validated false. One from any other query, or
 * from that logging, ends in a fixed fallback result.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
   public static final String TAG = cl2.j("NetworkStateTracker");

   public static final mz2 getNetworkState(ConnectivityManager manager, boolean flag) {
      String tag = TAG;
      manager.getClass();
      SecurityException error;
      failed: {
         NetworkInfo activeNetworkInfo;
         boolean connected;
         boolean validated;
         capabilities: {
            unvalidated: {
               SecurityException validationError;
               try {
                  activeNetworkInfo = manager.getActiveNetworkInfo();
                  connected = true;
                  // connected is true only when the info is non-null and reports isConnected.
                  if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                     connected = false;
                  }

                  try {
                     NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                     if (networkCapabilities != null) {
                        // Capability 16 is the platform's validated-network capability. Null
                        // capabilities break out to validated false without logging.
                        validated = networkCapabilities.hasCapability(16);
                        break capabilities;
                     }
                     break unvalidated;
                  } catch (SecurityException e) {
                     validationError = e;
                  }
               } catch (SecurityException e) {
                  error = e;
                  break failed;
               }

               // If logging the validation failure itself throws SecurityException, the fallback
               // result is used.
               try {
                  cl2.g().f(tag, "Unable to validate active network", validationError);
               } catch (SecurityException e) {
                  error = e;
                  break failed;
               }
            }
            validated = false;
         }

         try {
            boolean activeNetworkMetered = manager.isActiveNetworkMetered();
            boolean notRoaming;
            // No active network info gives notRoaming false, so a missing network does not count
            // as not roaming.
            if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
               notRoaming = true;
            } else {
               notRoaming = false;
            }
            return new mz2(connected, validated, activeNetworkMetered, notRoaming, flag);
         } catch (SecurityException e) {
            error = e;
         }
      }

      cl2.g().f(tag, "Unable to get active network state", error);
      // The fallback is not connected, not validated and not metered, with notRoaming true and the
      // caller's flag kept.
      return new mz2(false, false, false, true, flag);
   }
}
