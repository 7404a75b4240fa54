/*
 * RewardRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import javax.inject.Inject

/**
 * Receives its RewardDataSource by constructor injection; RewardRepository declares no members, so
 * the class overrides nothing and keeps only that source.
 */
class RewardRepositoryImpl @Inject constructor(
    private val rewardDataSource: RewardDataSource,
) : RewardRepository
