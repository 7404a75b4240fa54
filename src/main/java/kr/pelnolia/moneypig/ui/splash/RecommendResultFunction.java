/*
 * Delivers a result to the stored RecommendFragment: a recommendation response for kind 0, or an
 * integer for any other kind.
 */
package kr.pelnolia.moneypig.ui.splash;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.UserRecommendResponse;

public final class RecommendResultFunction implements Function1 {
    public final RecommendFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(final Object parser) {
        switch (this.kind) {
            case 0: {
                return RecommendFragment.onUserRecommendResponse(this.fragment, (UserRecommendResponse) parser);
            }
            default: {
                // The int cast unboxes the argument, so the argument must be an Integer. A null
                // argument throws NullPointerException, and any other type throws
                // ClassCastException.
                return RecommendFragment.onIntResult(this.fragment, (int)parser);
            }
        }
    }

    public RecommendResultFunction(final RecommendFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
