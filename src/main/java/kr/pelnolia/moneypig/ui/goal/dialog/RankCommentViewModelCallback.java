/*
 * Adapts two handlers in RankCommentDialogViewModel$setRankComment$1 to Kotlin's Function1. The
 * stored view model is passed along with the argument, which is either an okhttp3 Response or a
 * String.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class RankCommentViewModelCallback implements Function1<Object, Object> {
    // 0 handles a response, any other value an error message.
    public final int action;
    public final RankCommentDialogViewModel viewModel;

    public RankCommentViewModelCallback(RankCommentDialogViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast follows the action code, not the argument. A String passed with action 0 throws
        // ClassCastException, and so does a Response passed with any other code.
        switch (action) {
            case 0:

                return RankCommentDialogViewModel$setRankComment$1.invoke$lambda$5(this.viewModel, (Response) value);
            default:

                return RankCommentDialogViewModel$setRankComment$1.invoke$lambda$4(this.viewModel, (String) value);
        }
    }
}
