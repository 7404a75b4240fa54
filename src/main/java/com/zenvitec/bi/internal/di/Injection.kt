/*
 * Builds the event-tracking object graph: a local data source over the database's event DAO, a
 * remote data source over BIConfig's params builder and Retrofit, and a repository joining both,
 * wrapped by SaveEventUseCase inside an EventTracker. The database and the EventFilter are created
 * once per Injection and are shared by every tracker it builds.
 */
package com.zenvitec.bi.internal.di

import android.content.Context
import com.zenvitec.bi.BIConfig
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.bi.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase
import com.zenvitec.bi.presentation.EventTracker

internal class Injection(private val context: Context, instanceName: String, private val biConfig: BIConfig) {
    /**
     * Created once when Injection is constructed from instanceName; every tracker built here
     * reuses it.
     */
    private val database: BIDatabase = BIDatabase.createInstance(context, instanceName)
    private val sharedPreference =
        context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    /**
     * The same EventFilter instance goes to both the local and the remote data source.
     */
    private val eventFilter: EventFilter = EventFilter()

    /**
     * Each call builds fresh data sources, mappers and a fresh repository, all over the same
     * database and filter.
     */
    fun buildEventTracker(): EventTracker {
        val eventsLocalDataSource = EventsLocalDataSourceImpl(database.eventDao(), eventFilter)
        val eventsRemoteDataSource = EventsRemoteDataSourceImpl(
            biConfig.paramsBuilder, eventFilter, biConfig.retrofit
        )
        val eventsRepository: EventsRepository = EventsRepositoryImpl(
            biConfig.appId, eventsLocalDataSource, eventsRemoteDataSource, EventEntityMapper(),
            EventDtoMapper(), biConfig.networkBlocker
        )
        val saveEvent = SaveEventUseCase(eventsRepository)
        return EventTracker(saveEvent)
    }

    companion object {
        private const val SHARED_PREFERENCE_NAME = "com.zenvitec.bi.SharedPreference"
    }
}
