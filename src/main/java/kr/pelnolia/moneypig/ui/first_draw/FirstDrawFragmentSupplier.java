/*
 * A zero-argument callback bound to a FirstDrawFragment. Its kind field picks the method: 0 calls
 * onFlipIntro and any other value calls provideLazyValue, each with the stored fragment.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import kotlin.jvm.functions.Function0;

public final class FirstDrawFragmentSupplier implements Function0 {
	public final int kind;
	public final FirstDrawFragment fragment;

	public FirstDrawFragmentSupplier(FirstDrawFragment firstDrawFragment, int kind) {
		this.kind = kind;
		this.fragment = firstDrawFragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return FirstDrawFragment.onFlipIntro(this.fragment);
			// Every kind except 0, including unexpected values, lands here.
			default:
				return FirstDrawFragment.provideLazyValue(this.fragment);
		}
	}
}
