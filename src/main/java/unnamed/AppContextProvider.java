package unnamed;

import android.content.Context;

/** Holds the application context, stored first thing in MyApp.onCreate. */
public final class AppContextProvider {
  public static Context appContext;

  public static Context getAppContext() {
    return appContext;
  }
}
