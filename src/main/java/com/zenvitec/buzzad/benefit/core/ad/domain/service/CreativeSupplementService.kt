/*
 * Supplements ad creatives, bound in BuzzAdBenefitBaseModule.NetworkModule.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.service

interface CreativeSupplementService
