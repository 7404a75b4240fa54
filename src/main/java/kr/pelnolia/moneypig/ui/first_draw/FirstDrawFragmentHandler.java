/*
 * A one-argument callback whose kind field picks both the target method and the casts applied.
 * Kinds 0 to 2 treat target as a FirstDrawFragment. Any other kind treats it as a
 * FirstDrawFragmentViewModel and passes the argument as an okhttp Response.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.FirstDrawRewardResponse;

import okhttp3.Response;

public final class FirstDrawFragmentHandler implements Function1 {
	public final int kind;
	public final Object target;

	public FirstDrawFragmentHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				// Unboxing means a null argument throws NullPointerException here, while kind 2
				// passes a possibly null Integer through unchanged.
				int intValue = (Integer) obj;
				return FirstDrawFragment.onIntChanged((FirstDrawFragment) this.target, intValue);
			}
			case 1:
				return FirstDrawFragment.onRewardLoaded((FirstDrawFragment) this.target, (FirstDrawRewardResponse) obj);
			case 2:
				return FirstDrawFragment.onNullableIntChanged((FirstDrawFragment) this.target, (Integer) obj);
			default:
				// If target is not a FirstDrawFragmentViewModel or the argument is not a Response,
				// the cast throws ClassCastException.
				return FirstDrawFragmentViewModel$getFirstDrawReward$1.onRewardResponse((FirstDrawFragmentViewModel) this.target, (Response) obj);
		}
	}
}
