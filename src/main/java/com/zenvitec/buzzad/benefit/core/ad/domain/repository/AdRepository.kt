/*
 * Ad repository of the base SDK, bound in BuzzAdBenefitBaseModule.NetworkModule.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

interface AdRepository
