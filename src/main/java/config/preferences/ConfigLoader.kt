/*
 * Suspends until the service's DataStore emits, then returns only that first snapshot.
 */
package config.preferences

import com.zenvitec.config.internal.ConfigsService

import kotlinx.coroutines.flow.first

internal class ConfigLoader(private val service: ConfigsService) {
    suspend fun load() = service.dataStore.data.first()
}
