/*
 * Dependency-injection component for the feed. The Factory builds it from an optional opt-in
 * command and a privacy-policy migration use case, and the component then injects a
 * BuzzBenefitHubFragment.
 */
package com.zenvitec.buzzad.benefit.feed.di

import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

@BuzzAdBenefitScope
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface FeedComponent {
    /**
     * Inject dependency to BuzzBenefitHubFragment
     * @param buzzBenefitHubFragment BuzzBenefitHubFragment instance
     */
    fun inject(buzzBenefitHubFragment: BuzzBenefitHubFragment)

    interface Factory {

        // optInAndShowCommand may be null; privacyPolicyMigrationUseCase is required.
        fun create(
            optInAndShowCommand: OptInAndShowCommand?,
            privacyPolicyMigrationUseCase: PrivacyPolicyMigrationUseCase,
        ) : FeedComponent
    }
}
