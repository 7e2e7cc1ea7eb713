package com.bratalor.app;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bratalor.app.common.GlobalProfile;

import java.io.File;
import java.util.Objects;

import unnamed.ActivityCallback;
import unnamed.ApiLevelCheck;
import unnamed.AppContextProvider;
import unnamed.AppReceiver;
import unnamed.BaseActivity;
import unnamed.ClassLookup;
import unnamed.ComponentManager;
import unnamed.ComponentSource;
import unnamed.ComposeMath;
import unnamed.ContextHolder;
import unnamed.ContextListener;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.DeviceUtils;
import unnamed.EntryPointAccess;
import unnamed.ErrorUtils;
import unnamed.ExtrasHolder;
import unnamed.GlobalProfileAccess;
import unnamed.InjectingViewModelFactory;
import unnamed.InsetsHelper;
import unnamed.InsetsProbeView;
import unnamed.KClassRef;
import unnamed.LayoutChangeListener;
import unnamed.ModelComponentBuilder;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.OrientationLockFailure;
import unnamed.ReceiverActions;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RetainedComponentManager;
import unnamed.RetainedComponentModel;
import unnamed.RetainedModelFactory;
import unnamed.SplashTheme;
import unnamed.SplashThemeApi31;
import unnamed.StartupTracker;
import unnamed.StrategyApi26;
import unnamed.StrategyApi28;
import unnamed.StrategyApi29;
import unnamed.StrategyApi30;
import unnamed.StrategyApi35;
import unnamed.StrategyLegacy;
import unnamed.SystemBarsApplier;
import unnamed.Telemetry;
import unnamed.ViewModelEntryPoint;
import unnamed.ViewModelEntryPointImpl;
import unnamed.ViewModelExtras;
import unnamed.ViewModelKeyMap;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewRange;
import unnamed.VpnSuspendLambda;
import unnamed.WindowInsetsStrategy;
import unnamed.WindowUtils;
import unnamed.WorkDispatcher;

/**
 * Main activity of the app.
 *
 * <p>Sets up the injected components, system bar insets, the profile's activity
 * reference, the broadcast receiver and portrait orientation.
 */
public final class MainActivity extends BaseActivity implements ComponentSource {
  /**
   * Volatile so that the double-checked locking in componentManager() gives other threads a fully
   * constructed manager, never a partly built one.
   */
  public volatile ComponentManager manager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final ResultLauncher activityResultLauncher;

  public boolean firstResume;

  public final AppReceiver receiver;

  public MainActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available, which happens ahead of onCreate.
    addOnContextAvailableListener(new ContextListener(this, 1));
    // The ActivityResult API only accepts registration before the activity reaches STARTED, and
    // the constructor runs well before that.
    activityResultLauncher =
        registerForActivityResult(new ResultContract(2), new ActivityCallback(10, this));
    firstResume = true;
    receiver = new AppReceiver(1);
  }

  @Override
  public final Object component() {
    return componentManager().component();
  }

  /** Lazily creates the component manager with double-checked locking. */
  public final ComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, under the lock,
    // stops two threads from each creating a manager.
    if (this.manager == null) {
      synchronized (this.componentManagerLock) {
        if (this.manager == null) {
          this.manager = new ComponentManager(this);
        }
      }
    }
    return this.manager;
  }

  @Override
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
    ViewModelProviderFactory defaultFactory = super.getDefaultViewModelProviderFactory();
    ViewModelEntryPointImpl entryPoint =
        (ViewModelEntryPointImpl) EntryPointAccess.get(this, ViewModelEntryPoint.class);
    ViewModelKeyMap keys = entryPoint.viewModelKeys();
    ModelComponentBuilder builder =
        new ModelComponentBuilder(entryPoint.appComponent, entryPoint.retainedComponent);
    // The default factory stays the fallback. If super returned null, this throws here instead of
    // failing later inside the wrapper.
    return new InjectingViewModelFactory(keys, Objects.requireNonNull(defaultFactory), builder);
  }

  public final void createComponents(Bundle bundle) {
    // This is the only call to super.onCreate. onCreate must call this method exactly once, and
    // the retained model below is only fetched after the base class has created its state.
    super.onCreate(bundle);
    ComponentManager components = componentManager();
    RetainedComponentManager retained = components.retainedManager;
    MainActivity owner = retained.owner;
    MainActivity context = retained.context;
    RetainedModelFactory factory = new RetainedModelFactory(0, context);
    ModelStore viewModelStore = owner.getViewModelStore();
    ViewModelExtras defaultExtras = owner.getDefaultViewModelCreationExtras();
    ModelProvider provider = new ModelProvider(viewModelStore, factory, defaultExtras);
    KClassRef modelClass = ClassLookup.of(RetainedComponentModel.class);
    String qualifiedName = modelClass.qualifiedName();
    if (qualifiedName != null) {
      // The key has the same form ViewModelProvider uses for its default key, so this returns the
      // same retained instance as provider.get(Class) and survives configuration changes.
      ExtrasHolder holder =
          ((RetainedComponentModel)
                  provider.get(
                      modelClass,
                      "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
              .holder;
      components.extrasHolder = holder;
      // Extras are only filled in when the retained holder has none. After a recreation they are
      // already set and stay untouched.
      if (holder.extras == null) {
        ViewModelExtras activityExtras = components.activity.getDefaultViewModelCreationExtras();
        if (holder.extrasSettable) {
          holder.extras = activityExtras;
          return;
        }
        ErrorUtils.stateError(
            "setExtras should only be called for an Activity that extends ComponentActivity");
      }
      return;
    }
    // qualifiedName is null only for local and anonymous classes, which cannot be looked up as
    // ViewModels.
    ErrorUtils.argumentError("Local and anonymous classes can not be ViewModels");
  }

  public final void clearViewModelExtras() {
    // The base class is destroyed first. The extras are then dropped so the retained holder keeps
    // nothing from this activity.
    super.onDestroy();
    ExtrasHolder holder = componentManager().extrasHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    int sdk = Build.VERSION.SDK_INT;
    (sdk >= 31 ? new SplashThemeApi31(this) : new SplashTheme(this)).applySplashTheme();
    // Content draws behind the system bars, so the insets have to be applied by the code below.
    WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
    createComponents(savedInstanceState);
    // Stored before receiver registration further down, which reads this reference back.
    GlobalProfileAccess.get().mainActivity = this;

    // Apply platform-appropriate system bar insets
    var appBarInset = new ApiLevelCheck(28);
    ViewRange appBarInsetsRange = new ViewRange(0, 0, appBarInset);
    var navBarInsetsRange =
        new ViewRange(InsetsHelper.lower, InsetsHelper.upper, new ApiLevelCheck(28));
    View appBarLayout = getWindow().getDecorView();
    WindowInsetsStrategy strategy = InsetsHelper.cachedStrategy;
    // Chosen by SDK level once per process and kept in a static, so later activities reuse the
    // same strategy.
    if (strategy == null) {
      if (sdk >= 35) {
        strategy = new StrategyApi35();
      } else if (sdk >= 30) {
        strategy = new StrategyApi30();
      } else if (sdk >= 29) {
        strategy = new StrategyApi29();
      } else if (sdk >= 28) {
        strategy = new StrategyApi28();
      } else if (sdk >= 26) {
        strategy = new StrategyApi26();
      } else {
        strategy = new StrategyLegacy();
      }
      InsetsHelper.cachedStrategy = strategy;
    }
    var applier =
        new SystemBarsApplier(
            strategy, appBarInsetsRange, navBarInsetsRange, this, appBarLayout, 1);
    // Add one hidden probe view to the decor view unless one is already attached
    ViewGroup decorGroup = (ViewGroup) appBarLayout;
    // The probe view is tagged with its strategy. A decor child carrying such a tag means a probe
    // is already attached, so a recreated activity never adds a second one. The probe is GONE and
    // never draws.
    int index = 0;
    while (true) {
      if (index >= decorGroup.getChildCount()) {
        Context context = decorGroup.getContext();
        View probe = new InsetsProbeView(applier, context);
        probe.setTag(strategy);
        probe.setVisibility(View.GONE);
        probe.setWillNotDraw(true);
        decorGroup.addView(probe);
        break;
      }
      int next = index + 1;
      View child = decorGroup.getChildAt(index);
      if (child == null) {
        throw new IndexOutOfBoundsException();
      }
      if (child.getTag() instanceof WindowInsetsStrategy) {
        break;
      }
      index = next;
    }
    // Insets are applied once right away instead of waiting for the first dispatch to the probe.
    applier.run();
    Window window = getWindow();
    Objects.requireNonNull(window);
    strategy.apply(window);

    View contentView = findViewById(android.R.id.content);
    Objects.requireNonNull(contentView);
    contentView.addOnLayoutChangeListener(new LayoutChangeListener(1, this));

    MainActivity activity = GlobalProfileAccess.get().mainActivity;
    if (activity != null) {
      var filter = new IntentFilter(ReceiverActions.action);
      ComposeMath.registerReceiverCompat(activity, receiver, filter, 4);
    }
    StartupTracker.record(AppContextProvider.getAppContext(), "", 1);
    int PLAT = DeviceUtils.platformCode;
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
    WorkDispatcher dispatcher = CoroutineDispatchers.dispatcher;
    ContextHolder empty = ContextHolder.EMPTY;
    var block =
        new VpnSuspendLambda(
            this, assetsPath, null, 7);
    CoroutineLauncher.launch(CoroutineScopes.scope, empty, null, block, 2);
  }

  /**
   * Unregisters the receiver and clears the session state.
   */
  @Override
  public final void onDestroy() {
    GlobalProfile gp = GlobalProfileAccess.get();
    MainActivity act = gp.mainActivity;
    if (act != null) {
      // Mirrors the registration in onCreate, which also went through the profile's activity
      // reference.
      act.unregisterReceiver(receiver);
    }
    GlobalProfileAccess.get().sessionState = null;
    // This also calls super.onDestroy, so it must run exactly once and stay last.
    clearViewModelExtras();
  }

  /**
   * Locks the app to portrait orientation. Every resume after the first one
   * also emits a telemetry event.
   */
  @Override
  public final void onResume() {
    super.onResume();
    // 1 is SCREEN_ORIENTATION_PORTRAIT.
    setRequestedOrientation(1);
    // firstResume is set in the constructor, so each new instance skips the event on its first
    // resume only.
    if (!firstResume) {
      Telemetry.emit(new OrientationLockFailure());
      return;
    }
    firstResume = false;
  }

  @Override
  public final void onStop() {
    super.onStop();
  }
}
