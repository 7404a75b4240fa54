/*
 * CreativeSupplementService over the ad repository.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import javax.inject.Inject

/**
 * Gets the AdRepository by constructor injection and keeps it private; CreativeSupplementService
 * declares no members, so the class has no methods to implement.
 */
class CreativeSupplementServiceImpl @Inject constructor(
    private val adRepository: AdRepository,
) : CreativeSupplementService
