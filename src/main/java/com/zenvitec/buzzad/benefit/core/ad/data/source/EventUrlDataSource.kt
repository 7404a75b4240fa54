/*
 * Source behind EventUrlRepository.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

interface EventUrlDataSource
