// Stand-in for Firebase Remote Config (not served): no remote values are fetched, so only the defaults set in the app are active.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any>()
    private val active = mutableMapOf<String, Any>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(defaults) { defaults.putAll(values) }
        return Tasks.forResult(null)
    }

    /** Activates the defaults; the result is true when the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = synchronized(defaults) {
            val before = active.toMap()
            active.putAll(defaults)
            before != active
        }
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = synchronized(defaults) { active[key]?.toString() ?: "" }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
