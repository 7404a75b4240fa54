/*
 * A Room database holding the events table: the usage events' one and the BI events' one.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

interface EventDatabase {
    fun eventDao(): EventDao
}
