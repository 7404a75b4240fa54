/*
 * AdRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import javax.inject.Inject

/**
 * Holds the AdDataSource supplied by constructor injection; AdRepository declares no members, so
 * the class has nothing to override.
 */
class AdRepositoryImpl @Inject constructor(
    private val adDataSource: AdDataSource,
) : AdRepository
