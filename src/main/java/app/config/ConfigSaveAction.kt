/*
 * Serves as one callback for two config steps chosen by kind: persisting a fetched config while
 * refreshing the repository's in-memory copy, or reading back the locally stored config.
 */
package app.config

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl

internal class ConfigSaveAction(
    private val repository: BuzzBoosterConfigRepositoryImpl,
    private val kind: Int,
) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kind 0 stores a fetched config; any other kind reads the stored one after an error.
            0 -> {
                // The value must be a config or the cast throws ClassCastException; cachedAt
                // records the save time in epoch milliseconds.
                val config = value as BuzzBoosterConfig
                val source: LocalBuzzBoosterConfigDataSource = repository.localDataSource
                source.saveBuzzBoosterConfig(config)
                repository.cachedConfig = config
                repository.cachedAt = System.currentTimeMillis()
                Unit
            }
            else -> repository.localDataSource.fetchBuzzBoosterConfig()
        }
    }
}
