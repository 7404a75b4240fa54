/*
 * Routes one-argument callbacks back into a RouletteFragment. Each instance is tied to one kind
 * when it is built. invoke casts the incoming object to the type that kind expects and then calls
 * the matching static handler on the fragment with that value.
 */
package kr.pelnolia.moneypig.ui.roulette;

import I9.l_2;

import kr.pelnolia.domain.model.api.RouletteCompleteResponse;
import kr.pelnolia.domain.model.api.RouletteStatusResponse;
import kr.pelnolia.domain.model.api.RouletteWinnerResponse;

public final class RouletteResponseHandler implements l_2 {
    public final int kind;
    public final RouletteFragment fragment;

    public RouletteResponseHandler(RouletteFragment rouletteFragment, int kind) {
        this.kind = kind;
        this.fragment = rouletteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on kind, so a value of the wrong type for the kind throws
        // ClassCastException. Kinds 0 and 2 to 4 expect a String, 1 a RouletteCompleteResponse and
        // 5 a RouletteWinnerResponse.
        switch (this.kind) {
            case 0:
                return RouletteFragment$spinRoulette$1$2$onAnimationEnd$1.handleResultAction(this.fragment, (String) obj);
            case 1:
                return RouletteFragment.onCompleteResponse(this.fragment, (RouletteCompleteResponse) obj);
            case 2:
                return RouletteFragment.onCompleteMessage(this.fragment, (String) obj);
            case 3:
                return RouletteFragment.onWinnerMessage(this.fragment, (String) obj);
            case 4:
                return RouletteFragment.onStatusMessage(this.fragment, (String) obj);
            case 5:
                return RouletteFragment.onWinnerResponse(this.fragment, (RouletteWinnerResponse) obj);
            // Every kind outside 0 to 5 ends here and is cast to RouletteStatusResponse.
            default:
                return RouletteFragment.onStatusResponse(this.fragment, (RouletteStatusResponse) obj);
        }
    }
}
