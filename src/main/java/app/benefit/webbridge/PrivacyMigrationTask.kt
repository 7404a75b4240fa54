/*
 * Suspends while the fragment's privacy policy migration use case runs, and returns its result
 * untyped.
 */
package app.benefit.webbridge

import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

class PrivacyMigrationTask(
    private val fragment: BuzzBenefitHubFragment
) {
    suspend fun run(): Any? {
        return fragment.privacyPolicyMigrationUseCase.invoke()
    }
}
