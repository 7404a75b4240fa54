/*
 * Stateless Function0 whose invoke returns
 * HiddenGameFragmentViewModel$hiddenMissionAward$1.onAwardSuccess().
 */
package kr.pelnolia.moneypig.ui.hidden;

import kotlin.jvm.functions.Function0;

public final class HiddenMissionAwardAction implements Function0 {
    @Override
    public final Object invoke() {
        return HiddenGameFragmentViewModel$hiddenMissionAward$1.onAwardSuccess();
    }
}
