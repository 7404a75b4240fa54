/*
 * Repository of ad event URLs (impression, click), bound in BuzzAdBenefitBaseModule.NetworkModule.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

interface EventUrlRepository
