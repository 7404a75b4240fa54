/*
 * Video ad repository, bound in BuzzAdBenefitBaseModule.NetworkModule.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

interface VideoRepository
