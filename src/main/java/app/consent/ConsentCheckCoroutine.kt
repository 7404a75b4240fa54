/*
 * Calls isConsentGranted on the manager, then passes its result to cb on the main dispatcher.
 */
package app.consent

import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun PrivacyPolicyManager.consentCheckCoroutine(cb: (Result<Boolean>) -> Unit) {
    val result = isConsentGranted()
    withContext(Dispatchers.Main) {
        cb.invoke(result)
    }
}
