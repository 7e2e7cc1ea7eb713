/*
 * On startup, attachBaseContext stores the application in a static field that the lazy
 * system-service holders dereference later. onCreate then publishes the application context and a
 * shared Gson, and starts crash reporting. It gathers device details into a DeviceInfo on the
 * global profile, storing an empty one if that gathering throws. It then starts the support
 * messaging SDK, whose callbacks record the outcome in static flags, and finally registers an
 * activity lifecycle tracker.
 */
package com.bratalor.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bratalor.app.common.GlobalProfile;
import com.bratalor.app.data.dto.DeviceInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppContextProvider;
import unnamed.DeviceUtils;
import unnamed.PreferenceModel;

import zendesk.android.Zendesk;
import zendesk.messaging.android.DefaultMessagingFactory;

/**
 * Main Application class.
 *
 * <p>Initializes the crash reporter, the device info of the global profile,
 * the support chat and base context holders.
 */
@HiltAndroidApp(Application.class)
public final class MyApp extends Hilt_MyApp {
  /**
   * Set in attachBaseContext, so any lazy value below throws if first read before the base context
   * is attached.
   */
  public static MyApp instance;

  /**
   * Set to true by the messaging SDK's success callback and never reset; volatile because the
   * callback may run on another thread.
   */
  public static volatile boolean initialized;
  /**
   * Holds the error passed to the messaging SDK's failure callback; stays null until that callback
   * runs.
   */
  public static volatile Throwable initError;

  // Lazily initialized values
  public static final Lazy<WifiManager> fourthLazy;
  public static final Lazy<Context> fifthLazy;

  static {
    LazyKt.lazy(() -> instance.getSystemService(PowerManager.class));
    LazyKt.lazy(() -> instance.getSystemService(NotificationManager.class));
    fourthLazy = LazyKt.lazy(() -> instance.getSystemService(WifiManager.class));
    LazyKt.lazy(() -> instance.getSystemService(ClipboardManager.class));
    fifthLazy = LazyKt.lazy(() -> instance.getApplicationContext());
    LazyKt.lazy(() -> Build.VERSION.SDK_INT >= 24 ? instance.createDeviceProtectedStorageContext() : instance);
  }

  @Override
  public final void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Assigned after super.attachBaseContext so that the lazy initializers see a fully attached
    // context.
    instance = this;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    Context applicationContext = getApplicationContext();
    AppContextProvider.appContext = applicationContext.getApplicationContext();
    PreferenceModel.gson = new Gson();
    // Started before the device-info block so that exceptions caught there can be passed to
    // recordException.
    FirebaseCrashlytics.init(this);

    Context appContext;
    try {
      GlobalProfile gp = GlobalProfile.Companion.getInstance();
      String osVersion = Build.VERSION.RELEASE;
      String model = Build.MODEL;
      String manufacturer = Build.BRAND;
      int platformCode = DeviceUtils.platformCode;
      appContext = AppContextProvider.getAppContext();
      long versionCode = 0L;
      // API 28 added getLongVersionCode; older releases only have the int versionCode field. A
      // lookup failure on either path leaves versionCode at 0.
      if (Build.VERSION.SDK_INT < 28) {
        PackageManager pm = appContext.getPackageManager();
        try {
          PackageInfo pkgInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
          versionCode = pkgInfo.versionCode;
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        PackageManager pm = appContext.getPackageManager();
        try {
          PackageInfo pkgInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
          versionCode = pkgInfo.getLongVersionCode();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // Narrowing keeps only the low 32 bits, so a version code of 4294967301 (2^32 + 5) becomes
      // 5.
      int buildNumber = (int) versionCode;

      platformCode = DeviceUtils.platformCode;
      Context pmContext = AppContextProvider.getAppContext();
      String appVersion;
      try {
        PackageManager pm = pmContext.getPackageManager();
        PackageInfo info = pm.getPackageInfo(pmContext.getPackageName(), 0);
        appVersion = info.versionName;
        // A missing versionName is stored as an empty string rather than null.
        if (appVersion == null) appVersion = "";
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        appVersion = "";
      }

      String language = DeviceUtils.getLanguage();
      String device = Build.DEVICE;
      String uuid = DeviceUtils.getUuid(appContext);
      String carrier;
      try {
        Context carrierCtx = AppContextProvider.getAppContext();
        // A null service or null operator makes requireNonNull throw, and the catch turns that
        // into an empty carrier string.
        Object svc = carrierCtx.getSystemService("phone");
        Objects.requireNonNull(svc);
        carrier = ((TelephonyManager) svc).getSimOperator();
        Objects.requireNonNull(carrier);
      } catch (Exception e) {
        carrier = "";
      }
      String deviceCountry = DeviceUtils.getCountry();

      DeviceInfo info =
          new DeviceInfo(
              osVersion,
              "Android",
              model,
              language,
              appVersion,
              "Android",
              device,
              manufacturer,
              buildNumber,
              uuid,
              carrier,
              deviceCountry);
      gp.deviceInfo = info;
    } catch (Exception e) {
      // Any other exception in the block is reported, and a default DeviceInfo is stored so
      // deviceInfo is assigned on both paths.
      FirebaseCrashlytics.getInstance().recordException(e);
      GlobalProfile gp = GlobalProfile.Companion.getInstance();
      DeviceInfo fallback =
          new DeviceInfo();
      gp.deviceInfo = fallback;
    }

    Log.i("Zendesk", "Initialize start, channelKeyLen=140");
    DefaultMessagingFactory factory = new DefaultMessagingFactory();
    // Initialization completes asynchronously; callers must check initialized or initError instead
    // of assuming readiness once onCreate returns.
    Zendesk.Companion.initialize(
        this,
        "eyJzZXR0aW5nc191cmwiOiJodHRwczovL21saW5rdnBuLnplbmRlc2suY29tL21vYmlsZV9zZGtfYXBpL3NldHRpbmdzLzAxS1JORERXNEdEQ1lWME5KN0U4OVI0TldBLmpzb24ifQ==",
        zendesk -> {
          initialized = true;
          Log.i("Zendesk", "Initialize success");
        },
        error -> {
          initError = error;
          Log.e("Zendesk", "Initialize failed", error);
        },
        factory);
    registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
  }
}
