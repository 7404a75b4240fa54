/*
 * Calls grantConsent on the manager, then passes its result to cb on the main dispatcher.
 */
package app.consent

import I9.OneArgFunction
import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun PrivacyPolicyManager.consentGrantCoroutine(cb: OneArgFunction) {
    val result = grantConsent()
    withContext(Dispatchers.Main) {
        cb.invoke(result)
    }
}
