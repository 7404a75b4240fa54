/*
 * Wires BI event storage into the dependency graph: one Room database per scope, a local data
 * source over it, and a repository pairing that source with the shared remote source. The MelleNor
 * qualifier keeps these bindings apart from other LocalEventDataSource and EventRepository
 * bindings of the same type.
 */
package com.zenvitec.booster.internal.feature.mellenor.di

import android.content.Context
import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorDatabase
import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
abstract class BoosterBIModule {
    @Module
    companion object {
        @BoosterBIScope
        @Provides
        fun providesMelleNorDatabase(context: Context): MelleNorDatabase {
            // getDatabase assigns the instance before returning it, so the non-null assertion
            // holds unless the builder throws.
            return MelleNorDatabase.getDatabase(context)!!
        }

        @BoosterBIScope
        @MelleNor
        @Provides
        fun providesLocalMelleNorDataSource(melleNorDatabase: MelleNorDatabase): LocalEventDataSource {
            return LocalEventDataSource(melleNorDatabase)
        }

        @BoosterBIScope
        @MelleNor
        @Provides
        fun providesMelleNorRepositoryImpl(remoteEventDataSource: RemoteEventDataSource, @MelleNor localEventDataSource: LocalEventDataSource): EventRepository =
            MelleNorRepositoryImpl(remoteEventDataSource, localEventDataSource)
    }
}
