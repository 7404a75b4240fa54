/*
 * Adapts three RankCommentDialog handlers to Kotlin's Function1, so the dialog can pass them where
 * a one-argument function is expected. The action code picks the handler and also decides how the
 * untyped argument is cast.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.RankCommentResponse;

public final class RankCommentDialogCallback implements Function1<Object, Object> {
    // Selects which of the dialog's callbacks this function runs.
    public final int action;
    public final RankCommentDialog dialog;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Action 0 casts to RankCommentResponse, 1 to Integer, and any other code to String. A
        // mismatched argument throws ClassCastException, and a null Integer throws
        // NullPointerException when it is unboxed.
        switch (action) {
            case 0:

                return RankCommentDialog.onViewCreated$lambda$7$lambda$6(this.dialog, (RankCommentResponse) value);
            case 1:

                return RankCommentDialog.onViewCreated$lambda$7$lambda$5(this.dialog, ((Integer) value).intValue());
            default:

                return RankCommentDialog.onViewCreated$lambda$7$lambda$4(this.dialog, (String) value);
        }
    }

    public RankCommentDialogCallback(RankCommentDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
