// Stand-in for Firebase Crashlytics, whose Maven closure does not resolve here (its POMs name
// AARs without their type): init and recordException, which logs the report.
package com.google.firebase.crashlytics

import android.content.Context
import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "recorded exception", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun init(context: Context): FirebaseCrashlytics = instance

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
