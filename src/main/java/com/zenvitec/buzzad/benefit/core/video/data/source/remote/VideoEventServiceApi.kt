/*
 * Retrofit API of the video event server, made in BuzzAdBenefitBaseModule.provideVideoEventHttpClient.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

interface VideoEventServiceApi
