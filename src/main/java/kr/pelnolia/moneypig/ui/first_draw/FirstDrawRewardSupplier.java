/*
 * A stateless zero-argument callback that returns whatever
 * FirstDrawFragmentViewModel$getFirstDrawReward$1.emptyResult yields.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import kotlin.jvm.functions.Function0;

public final class FirstDrawRewardSupplier implements Function0 {
	@Override
	public final Object invoke() {
		return FirstDrawFragmentViewModel$getFirstDrawReward$1.emptyResult();
	}
}
