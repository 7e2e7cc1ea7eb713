package com.bratalor.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.bratalor.app.common.GlobalProfile;
import com.bratalor.app.ui.page.common.HomeEntryKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.AppReceiver;
import unnamed.EventBus;
import unnamed.ReceiverActions;
import unnamed.ResumeEvent;

/**
 * Main activity of the app.
 *
 * <p>Sets up the injected components, system bar insets, the profile's activity
 * reference, the broadcast receiver and portrait orientation.
 */
@AndroidEntryPoint(ComponentActivity.class)
public final class MainActivity extends Hilt_MainActivity {
  public final ActivityResultLauncher<Intent> activityResultLauncher;

  /** Set by whoever launches activityResultLauncher; it receives that launch's result. */
  public ActivityResultCallback<ActivityResult> resultCallback;

  public boolean firstResume;

  public final AppReceiver receiver;

  public MainActivity() {
    // The ActivityResult API only accepts registration before the activity reaches STARTED, and
    // the constructor runs well before that.
    activityResultLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              if (resultCallback != null) {
                resultCallback.onActivityResult(result);
              }
            });
    firstResume = true;
    receiver = new AppReceiver(1);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    SplashScreen.installSplashScreen(this);
    // Content draws behind the system bars; the Compose pages pad themselves.
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);
    GlobalProfile.Companion.getInstance().setMainActivity(this);

    var filter = new IntentFilter(ReceiverActions.action);
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    File extDir = getExternalFilesDir("assets");
    String assetsPath;
    // getExternalFilesDir returns null when shared storage is unavailable. The path then falls
    // back to an app-private directory, so assetsPath is never null.
    if (extDir == null) {
      File intDir = getDir("assets", MODE_PRIVATE);
      assetsPath = intDir.getAbsolutePath();
      Objects.requireNonNull(assetsPath);
    } else {
      assetsPath = extDir.getAbsolutePath();
      Objects.requireNonNull(assetsPath);
    }
    BuildersKt.launch(
        GlobalScope.INSTANCE,
        Dispatchers.getIO(),
        CoroutineStart.DEFAULT,
        (scope, continuation) -> {
          copyAssets(assetsPath);
          return Unit.INSTANCE;
        });
    ComponentActivityKt.setContent(this, null, HomeEntryKt.getMainContent());
  }

  /** Copies geoip.dat and geosite.dat from the APK assets into dir, each only once. */
  private void copyAssets(String dir) {
    try {
      // An empty path lists the asset root; a null result means nothing is copied.
      String[] fileList = getAssets().list("");
      if (fileList == null) {
        return;
      }
      List<String> files = Arrays.asList("geoip.dat", "geosite.dat");
      for (String name : fileList) {
        File file = new File(dir, name);
        // Files already in the target directory are left untouched.
        if (!files.contains(name) || file.exists()) {
          continue;
        }
        // Written to a temporary file first so that an interrupted copy never leaves a partial
        // target file behind.
        File tmp = new File(dir, name + ".tmp");
        try (InputStream in = getAssets().open(name);
            FileOutputStream out = new FileOutputStream(tmp)) {
          in.transferTo(out);
        }
        if (!tmp.renameTo(file)) {
          throw new IOException("Could not rename " + tmp.getAbsolutePath());
        }
        Log.i("MainActivity", "Copied from apk assets folder to " + file.getAbsolutePath());
      }
    } catch (Exception e) {
      Log.e("MainActivity", "asset copy failed", e);
    }
  }

  /**
   * Unregisters the receiver and clears the session state.
   */
  @Override
  public final void onDestroy() {
    GlobalProfile gp = GlobalProfile.Companion.getInstance();
    MainActivity act = gp.getMainActivity();
    // The registration in onCreate was made on this instance, so it is undone on this instance.
    unregisterReceiver(receiver);
    if (act == this) {
      gp.setMainActivity(null);
    }
    gp.setSessionState(null);
    super.onDestroy();
  }

  /**
   * Locks the app to portrait orientation. Every resume after the first one
   * also emits a telemetry event.
   */
  @Override
  public final void onResume() {
    super.onResume();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // firstResume is set in the constructor, so each new instance skips the event on its first
    // resume only.
    if (!firstResume) {
      EventBus.emit(new ResumeEvent());
      return;
    }
    firstResume = false;
  }

  @Override
  public final void onStop() {
    super.onStop();
  }
}
