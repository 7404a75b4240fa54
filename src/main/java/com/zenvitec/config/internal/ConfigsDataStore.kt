/*
 * Declares the preferences DataStore that holds fetched config values and their fetch time.
 */
package com.zenvitec.config.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

private const val DATA_STORE_NAME = "com.zenvitec.config"

/**
 * On corruption the file is replaced with empty preferences, so reads return defaults and the
 * missing timestamp forces a refetch.
 */
internal val Context.configsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = DATA_STORE_NAME,
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() },
    ),
)
