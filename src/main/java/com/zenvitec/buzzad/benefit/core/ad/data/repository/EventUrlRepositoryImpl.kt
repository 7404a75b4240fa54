/*
 * EventUrlRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import javax.inject.Inject

/**
 * Takes an EventUrlDataSource through constructor injection and keeps it private;
 * EventUrlRepository declares no members, so the class body stays empty.
 */
class EventUrlRepositoryImpl @Inject constructor(
    private val eventUrlDataSource: EventUrlDataSource,
) : EventUrlRepository
