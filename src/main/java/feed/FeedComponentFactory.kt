/*
 * Builds a new Dagger FeedComponent on every call and feeds it two dependencies taken from the
 * provider's buzzAdBenefitComponent. Nothing is cached between calls.
 */
package feed

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.feed.di.OptInFeedComponentFactory
import com.zenvitec.buzzad.benefit.feed.di.FeedComponent

class FeedComponentFactory(
    private val provider: BuzzAdBenefitProvider
) : () -> FeedComponent {
    override fun invoke(): FeedComponent {
        val factory = OptInFeedComponentFactory()
        return factory.create(
            provider.buzzAdBenefitComponent.optInAndShowPopCommand,
            provider.buzzAdBenefitComponent.privacyPolicyMigrationUseCase
        )
    }
}
