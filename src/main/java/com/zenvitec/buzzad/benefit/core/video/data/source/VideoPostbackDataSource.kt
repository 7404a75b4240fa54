/*
 * Source behind VideoPostbackRepository.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source

interface VideoPostbackDataSource
