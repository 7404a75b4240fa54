/*
 * Reads texts from Firebase Remote Config. init fetches and activates the remote values and then
 * calls onComplete whether or not the fetch succeeded; getString returns an empty string for a key
 * with no value.
 */
package kr.pelnolia.moneypig.manager

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

object RcManager {

    fun init(onComplete: () -> Unit) {
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { onComplete() }
    }

    fun getString(key: String): String = Firebase.remoteConfig.getString(key)
}
