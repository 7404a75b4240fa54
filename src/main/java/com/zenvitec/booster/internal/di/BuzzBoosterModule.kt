/*
 * The SDK-wide objects: the install's buzz UUID (made once and kept in SharedPreferences), the
 * SDK's SharedPreferences, the usage-event database with its local store, and the usage-event
 * repository that batches events to the server.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import dagger.Module
import dagger.Provides
import java.util.UUID

/**
 * Abstract with every provider in the companion object, so Dagger calls them statically and never
 * needs an instance of the module.
 */
@Module
abstract class BuzzBoosterModule {
    companion object {
        /**
         * Renaming the preferences file or the key below orphans the stored UUID, so the next read
         * mints a new one and the install looks new.
         */
        private const val PREFERENCES_NAME = "BuzzBooster"
        private const val BUZZ_UUID_KEY = "BuzzUUID"

        /**
         * Scoped, so each component computes the UUID once; a later component rereads it from
         * preferences, and apply() updates the in-memory copy at once, so it sees the same value
         * even before the disk write ends. On the first run nothing is stored, so a random UUID is
         * made, saved and returned.
         */
        @BuzzBoosterScope
        @BuzzUUID
        @Provides
        fun providesBuzzUuid(context: Context): String {
            val preferences = providesSharedPreferences(context)
            return preferences.getString(BUZZ_UUID_KEY, null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(BUZZ_UUID_KEY, it).apply()
            }
        }

        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * One database per component; the !! makes the component's first request for it throw
         * NullPointerException if getDatabase returns null.
         */
        @BuzzBoosterScope
        @Provides
        @JvmName("providesEventDatabaseImpl")
        internal fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl =
            EventDatabaseImpl.getDatabase(context)!!

        /**
         * Unscoped: every injection gets a new LocalEventDataSource, all wrapping the one scoped
         * database.
         */
        @Provides
        @JvmName("providesLocalEventDataSource")
        internal fun providesLocalEventDataSource(databaseImpl: EventDatabaseImpl): LocalEventDataSource =
            LocalEventDataSource(databaseImpl)

        @BuzzBoosterScope
        @Provides
        @JvmName("bindsEventRepository")
        internal fun bindsEventRepository(
            remoteSource: RemoteEventDataSource,
            localSource: LocalEventDataSource,
        ): EventRepository = EventRepositoryImpl(remoteSource, localSource)
    }
}
