/*
 * Supplies empty preferences whenever DataStore reports corrupted data, dropping the unreadable
 * contents.
 */
package config.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

val CorruptionFallback: (CorruptionException) -> Preferences = { emptyPreferences() }
