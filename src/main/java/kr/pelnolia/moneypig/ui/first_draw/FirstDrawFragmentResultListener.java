/*
 * Implements u_2 for a FirstDrawFragment and casts each result to x.g. The kind field then sends
 * it to a flip-layout handler (kind 0) or to one of two restart-layout handlers.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import x.u_2;

public final class FirstDrawFragmentResultListener implements u_2 {
	public final int kind;
	public final FirstDrawFragment fragment;

	public FirstDrawFragmentResultListener(FirstDrawFragment firstDrawFragment, int kind) {
		this.kind = kind;
		this.fragment = firstDrawFragment;
	}

	@Override
	public final void onResult(Object obj) {
		switch (kind) {
			case 0:
				FirstDrawFragment$initFlipLayout$1.onFlipConfettiLoaded(this.fragment, (x.g) obj);
				return;
			case 1:
				FirstDrawFragment$initRestartLayout$1.onRestartExtraCompositionLoaded(this.fragment, (x.g) obj);
				return;
			// Kind 2 and any other value call onRestartCompositionLoaded; a result that is not an
			// x.g throws ClassCastException.
			default:
				FirstDrawFragment$initRestartLayout$1.onRestartCompositionLoaded(this.fragment, (x.g) obj);
				return;
		}
	}
}
