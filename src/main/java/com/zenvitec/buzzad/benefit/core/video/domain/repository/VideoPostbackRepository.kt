/*
 * Repository of video reward postbacks.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

interface VideoPostbackRepository
