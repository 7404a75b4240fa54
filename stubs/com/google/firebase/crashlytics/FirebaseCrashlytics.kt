// Stand-in for Firebase Crashlytics (not served): keeps recorded exceptions and log lines in memory while collection is on.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Collection starts off in this stub, while Crashlytics starts with it on unless the app's
     * manifest turns it off.
     */
    private var collectionEnabled = false
    private val records = mutableListOf<Throwable>()
    private val logs = mutableListOf<String>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun isCrashlyticsCollectionEnabled(): Boolean = collectionEnabled

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) synchronized(records) { records.add(throwable) }
    }

    fun log(message: String) {
        if (collectionEnabled) synchronized(logs) { logs.add(message) }
    }

    fun recordedExceptions(): List<Throwable> = synchronized(records) { records.toList() }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
