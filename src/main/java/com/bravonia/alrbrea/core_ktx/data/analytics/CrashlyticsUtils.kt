/*
 * Logs a throwable through Timber and records it in Firebase Crashlytics, printing rather than
 * rethrowing any failure; a debug tree is planted on first access.
 */
package com.bravonia.alrbrea.core_ktx.data.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object CrashlyticsUtils {
    fun logException(throwable: Throwable) {
        try {
            Timber.e(throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    init {
        Timber.plant(Timber.DebugTree())
    }
}
