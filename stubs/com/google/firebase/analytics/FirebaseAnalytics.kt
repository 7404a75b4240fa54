// Stand-in for Firebase Analytics (not served): keeps the logged events and the user id in memory instead of sending them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    private val events = mutableListOf<Pair<String, Bundle?>>()

    private var currentUserId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    fun setUserId(id: String?) {
        currentUserId = id
    }

    fun userId(): String? = currentUserId

    /** The names of the events logged so far, oldest first. */
    fun loggedEvents(): List<String> = synchronized(events) { events.map { it.first } }

    companion object {
        private val sharedInstance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = sharedInstance

        internal fun shared(): FirebaseAnalytics = sharedInstance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.shared()
