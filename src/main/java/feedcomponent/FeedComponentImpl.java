/*
 * The feed component that OptInFeedComponentFactory makes: it injects the benefit hub fragment
 * with the Pop opt-in use case (over the optional Pop command) and the privacy migration use case.
 */
package feedcomponent;

import com.zenvitec.buzzad.benefit.feed.di.FeedComponent;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase_Factory;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment_MembersInjector;

public final class FeedComponentImpl implements FeedComponent {
    private final OptInAndShowCommand optInAndShowCommand;
    private final PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase;

    public FeedComponentImpl(OptInAndShowCommand optInAndShowCommand,
                             PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
        this.optInAndShowCommand = optInAndShowCommand;
        this.privacyPolicyMigrationUseCase = privacyPolicyMigrationUseCase;
    }

    @Override
    public void inject(BuzzBenefitHubFragment buzzBenefitHubFragment) {
        BuzzBenefitHubFragment_MembersInjector.injectOptInPopUseCase(buzzBenefitHubFragment,
                OptInPopUseCase_Factory.newInstance(optInAndShowCommand));
        BuzzBenefitHubFragment_MembersInjector.injectPrivacyPolicyMigrationUseCase(buzzBenefitHubFragment,
                privacyPolicyMigrationUseCase);
    }
}
