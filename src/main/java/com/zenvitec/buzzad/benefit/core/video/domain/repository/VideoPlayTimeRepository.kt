/*
 * Repository of video play-time reports.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

interface VideoPlayTimeRepository
