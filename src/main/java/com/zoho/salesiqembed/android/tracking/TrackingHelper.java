/*
 * Static entry points that reject a null argument and then launch a coroutine on the shared
 * application scope from AppDispatchers, returning without waiting for that work.
 */
package com.zoho.salesiqembed.android.tracking;

import checks.NullChecks;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import appscope.AppDispatchers;

public final class TrackingHelper {
    public static final String INTELLIGENT_TRIGGER = "intelligent_trigger";
    public static final String INVOKE_JS_API = "invoke_js_api";
    /**
     * Single instance used only to reach the private scope getter from the static methods.
     */
    public static final TrackingHelper INSTANCE = new TrackingHelper();

    private TrackingHelper() {
    }

    private final CoroutineScope getAppScope() {
        return AppDispatchers.scope;
    }

    public static final void updatePageTitle(String title) {
        NullChecks.checkNotNull("title", title);
        // Returns as soon as the coroutine is launched; the title update itself runs later on the
        // app scope.
        CoroutineLauncher.launch(INSTANCE.getAppScope(), null, null, new UpdatePageTitleCoroutine(title, null), 3);
    }

    public static final void performCustomAction(String actionName) {
        NullChecks.checkNotNull("actionName", actionName);
        // Same launch pattern as updatePageTitle, carrying the action name into the coroutine.
        CoroutineLauncher.launch(INSTANCE.getAppScope(), null, null, new PerformCustomActionCoroutine(actionName, null), 3);
    }
}
