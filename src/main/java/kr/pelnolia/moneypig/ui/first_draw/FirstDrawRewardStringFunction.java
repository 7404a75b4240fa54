/*
 * A stateless callback that casts its argument to String and returns the result of discardString;
 * a non-String argument throws ClassCastException.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import kotlin.jvm.functions.Function1;

public final class FirstDrawRewardStringFunction implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		return FirstDrawFragmentViewModel$getFirstDrawReward$1.discardString((String) obj);
	}
}
