/*
 * Pairs a token with the current BuzzBooster user's id, ignoring the Boolean argument; the id is
 * null when getUser returns null.
 */
package reward.ui

import com.zenvitec.booster.external.BuzzBooster

object TokenUserPairFactory : (String, Boolean) -> Pair<String, String?> {

    override fun invoke(token: String, unused: Boolean): Pair<String, String?> {
        val userId = BuzzBooster.getUser()?.userId
        return Pair(token, userId)
    }
}
