/*
 * String storage behind EntryPointPreferences.
 */
package com.zenvitec.entrypoint.presentation

interface PreferenceStorage {
    fun putString(key: String, value: String)
    fun getString(key: String, defaultValue: String?): String?
    fun remove(key: String)
}
