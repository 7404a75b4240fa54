/*
 * Calls grantConsent on the manager, then passes its result to cb on the main dispatcher.
 */
package app.consent

import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun PrivacyPolicyManager.consentGrantCoroutine(cb: (Result<Unit>) -> Unit) {
    val result = grantConsent()
    withContext(Dispatchers.Main) {
        cb.invoke(result)
    }
}
