/*
 * Binds a referral code to the view model's use cases. When invoked with a Referral, kind 0 runs
 * the authorize use case with the referral's authorization URL, and any other kind runs verify
 * with its verification URL. Both pass viewModel.e_3 last and return the use case's result.
 */
package app.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModel
import kotlin.jvm.internal.Lambda

class ReferralViewModelAction(
        val viewModel: ReferralViewModel,
        val referralCode: String,
        val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(t: Any?): Any? = when (kind) {
        0 -> {
            val referral = t as Referral
            val useCase: AuthorizeReferral = viewModel.authorizeReferral
            useCase.invoke(referralCode, referral.authorizationUrl, viewModel.userId)
        }

        else -> {
            val referral = t as Referral
            val useCase: VerifyReferral = viewModel.verifyReferral
            useCase.invoke(referralCode, referral.verificationUrl, viewModel.userId)
        }
    }
}
