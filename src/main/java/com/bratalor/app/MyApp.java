package com.bratalor.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bratalor.app.common.GlobalProfile;
import com.bratalor.app.data.dto.DeviceInfo;
import com.google.gson.a;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityCallback;
import unnamed.ActivityLifecycleTracker;
import unnamed.AppContextProvider;
import unnamed.BackgroundQueue;
import unnamed.BaseApplication;
import unnamed.ComposeColors;
import unnamed.CrashReporterCore;
import unnamed.CrashReporting;
import unnamed.CrashlyticsComponent;
import unnamed.DeviceUtils;
import unnamed.EntryPointAccess;
import unnamed.GlobalProfileAccess;
import unnamed.InitializerFactory;
import unnamed.LazyProvider;
import unnamed.LazyValueFactory;
import unnamed.Logger;
import unnamed.RecordExceptionTask;

import zendesk.android.Zendesk;
import zendesk.messaging.android.DefaultMessagingFactory;

/**
 * Main Application class.
 *
 * <p>Initializes the crash reporter, the device info of the global profile,
 * the support chat and base context holders.
 */
public final class MyApp extends BaseApplication {
  public static MyApp instance;

  public static volatile boolean initialized;
  public static volatile Throwable initError;

  // Lazily initialized values
  public static final LazyProvider firstLazy;
  public static final LazyProvider secondLazy;
  public static final LazyProvider thirdLazy;
  public static final LazyProvider fourthLazy;
  public static final LazyProvider fifthLazy;

  static {
    firstLazy = new LazyProvider(new InitializerFactory(27));
    secondLazy = new LazyProvider(new InitializerFactory(28));
    thirdLazy = new LazyProvider(new InitializerFactory(29));
    new LazyProvider(new LazyValueFactory(0));
    new LazyProvider(new LazyValueFactory(1));
    fourthLazy = new LazyProvider(new LazyValueFactory(2));
    new LazyProvider(new LazyValueFactory(3));
    fifthLazy = new LazyProvider(new LazyValueFactory(4));
    new LazyProvider(new LazyValueFactory(5));
  }

  @Override
  public final void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Set in attachBaseContext, the earliest callback, so the instance exists before content
    // providers and onCreate run.
    instance = this;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    Context applicationContext = getApplicationContext();
    ComposeColors.appContext = applicationContext.getApplicationContext();
    EntryPointAccess.gson = new a();
    // Initialized before the device info is collected, so the catch block below can record a
    // failure.
    CrashReporting.init(this);

    Context appContext;
    try {
      GlobalProfile gp = GlobalProfileAccess.get();
      String osVersion = Build.VERSION.RELEASE;
      String model = Build.MODEL;
      String manufacturer = Build.BRAND;
      int platformCode = DeviceUtils.platformCode;
      appContext = AppContextProvider.getAppContext();
      long versionCode = 0L;
      // getLongVersionCode exists only from API 28. Older releases only offer the int versionCode
      // field.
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
      // The cast keeps the low 32 bits. For example, a long version code of 0x1_0000_0005 becomes
      // 5.
      int buildNumber = (int) versionCode;

      platformCode = DeviceUtils.platformCode;
      Context pmContext = AppContextProvider.getAppContext();
      String appVersion;
      try {
        PackageManager pm = pmContext.getPackageManager();
        PackageInfo info = pm.getPackageInfo(pmContext.getPackageName(), 0);
        appVersion = info.versionName;
        // versionName may be null. Null and a missing package both end up as an empty string.
        if (appVersion == null) appVersion = "";
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        appVersion = "";
      }

      String abi = DeviceUtils.getAbi();
      String device = Build.DEVICE;
      String timezone = DeviceUtils.getTimeZone();
      String carrier;
      try {
        Context carrierCtx = AppContextProvider.getAppContext();
        // "phone" is the telephony service. getSimOperator gives an empty string without a SIM,
        // and any failure while querying also yields an empty string.
        Object svc = carrierCtx.getSystemService("phone");
        Objects.requireNonNull(svc);
        carrier = ((TelephonyManager) svc).getSimOperator();
        Objects.requireNonNull(carrier);
      } catch (Exception e) {
        carrier = "";
      }
      String userAgent = DeviceUtils.getUserAgent();

      DeviceInfo info =
          new DeviceInfo(
              osVersion,
              "Android",
              model,
              abi,
              appVersion,
              "Android",
              device,
              manufacturer,
              buildNumber,
              timezone,
              carrier,
              userAgent);
      gp.deviceInfo = info;
    } catch (Exception e) {
      CrashReporting crashReporting = CrashReporting.getInstance();
      // The exception is submitted to the crash reporter's background queue. Without the
      // component, the method returns before the fallback device info and the chat setup.
      crashReporting.ensureActive();
      CrashlyticsComponent crashlytics =
          (CrashlyticsComponent) crashReporting.components.get(CrashlyticsComponent.class);
      if (crashlytics == null) {
        Logger.error("FirebaseCrashlytics component is not present.");
        return;
      }
      CrashReporterCore core = crashlytics.core;
      Map emptyKeys = Collections.EMPTY_MAP;
      ((BackgroundQueue) core.worker.executor).submit(new RecordExceptionTask(core, e));
      GlobalProfile gp = GlobalProfileAccess.get();
      // The fallback keeps deviceInfo non-null after a failure.
      DeviceInfo fallback =
          new DeviceInfo(null, null, null, null, null, null, null, null, null, null, null, null,
              4095, null);
      gp.deviceInfo = fallback;
    }

    Log.i("Zendesk", "Initialize start, channelKeyLen=140");
    DefaultMessagingFactory factory = new DefaultMessagingFactory(null, null, 3, null);
    Zendesk.Companion.initialize(
        this,
        "eyJzZXR0aW5nc191cmwiOiJodHRwczovL21saW5rdnBuLnplbmRlc2suY29tL21vYmlsZV9zZGtfYXBpL3NldHRpbmdzLzAxS1JORERXNEdEQ1lWME5KN0U4OVI0TldBLmpzb24ifQ==",
        new Logger(15),
        new ActivityCallback(14, this),
        factory);
    // Registered last, after every other setup step has run.
    registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
  }
}
