/*
 * Provides the SDK's crash reporter, SentryLight, started with the DSN named by the manifest
 * meta-data SENTRY_DSN_META_DATA; it reports only crashes whose stack passes through the SDK.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import dagger.Module
import dagger.Provides

@Module
abstract class ErrorTrackerModule {
    companion object {
        const val SENTRY_DSN_META_DATA = "com.zenvitec.booster.SENTRY_DSN"

        @BuzzBoosterScope
        @Provides
        fun provideErrorTracker(context: Context): SentryLight {
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            val dsn = metaData?.getString(SENTRY_DSN_META_DATA)
                ?: throw IllegalStateException("$SENTRY_DSN_META_DATA is not set in the manifest")
            val debug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            return SentryLight.init(dsn, debug)
        }
    }
}
