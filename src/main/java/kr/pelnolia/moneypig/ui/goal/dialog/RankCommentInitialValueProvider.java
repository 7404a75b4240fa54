/*
 * A stateless no-argument Kotlin function that returns whatever the static invoke$lambda$3 on
 * RankCommentDialogViewModel$setRankComment$1 yields.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import kotlin.jvm.functions.Function0;

public final class RankCommentInitialValueProvider implements Function0<Object> {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RankCommentDialogViewModel$setRankComment$1.invoke$lambda$3();
    }
}
