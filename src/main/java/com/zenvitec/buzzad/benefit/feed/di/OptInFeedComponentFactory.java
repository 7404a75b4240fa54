/*
 * Implements FeedComponent.Factory by wrapping the opt-in command and the privacy-policy migration
 * use case in a new FeedComponentImpl.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;

public final class OptInFeedComponentFactory implements FeedComponent.Factory {

    @Override
    public FeedComponent create(
            OptInAndShowCommand command,
            PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase
    ) {
        // getClass throws NullPointerException on null, so a missing migration use case fails
        // here; command gets no such check.
        privacyPolicyMigrationUseCase.getClass();
        return new feedcomponent.FeedComponentImpl(command, privacyPolicyMigrationUseCase);
    }

}
