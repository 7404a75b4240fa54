/*
 * Ensures each entry point's view event is sent at most once per session. A session is identified
 * by a given container view or, when none is given, by the hosting Activity's class name.
 * manageSession should run before tracking; a changed session key clears the record of tracked
 * views. Clicks are passed straight to the tracker without deduplication.
 */
package com.zenvitec.entrypoint.presentation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.lib.BuzzLog

class EntryPointSession(private val entryPointType: BuzzEntryPointType) {
    private var sessionKey: String? = null
    private val trackedViewKeys = mutableSetOf<String>()

    private fun getActivityName(context: Context): String? {
        var baseContext = context
        var depth = 0
        // Walks the ContextWrapper chain for at most 20 levels looking for an Activity, and stops
        // early when a wrapper's base context is itself.
        while (baseContext is ContextWrapper && depth < 20) {
            if (baseContext is Activity) {
                return baseContext::class.java.simpleName
            }
            val parentContext = baseContext.baseContext
            if (parentContext == baseContext) break
            baseContext = parentContext
            depth++
        }
        // Fallback: use the context's own class name
        return context::class.java.simpleName
    }

    fun manageSession(
        context: Context,
        view: ViewGroup? = null,
    ) {
        val newSessionKey =
            if (view != null) {
                // The same view instance keeps the same key, so repeated calls for it do not reset
                // tracking; a new view object starts a new session.
                view.hashCode().toString()
            } else {
                getActivityName(context)
            }

        if (sessionKey != newSessionKey) {
            sessionKey = newSessionKey
            trackedViewKeys.clear()
            BuzzLog.d(TAG, "[$entryPointType] New session started: $newSessionKey")
        }
    }

    fun trackExternalEntryClick(entryPoint: EntryPointItem) {
        EntryPointTracker.trackExternalEntryClick(entryPoint)
    }

    fun trackExternalEntryView(entryPoint: EntryPointItem) {
        // The key combines type name and id, for example a type named X with id 7 gives "X_7", so
        // equal ids of different types are tracked separately.
        val viewKey = "${entryPoint.type.name}_${entryPoint.id}"
        if (!trackedViewKeys.contains(viewKey)) {
            trackedViewKeys.add(viewKey)
            EntryPointTracker.trackExternalEntryView(entryPoint)
        }
    }

    companion object {
        private const val TAG = "EntryPointSession"
    }
}
