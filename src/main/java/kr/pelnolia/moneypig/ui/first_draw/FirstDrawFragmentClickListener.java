/*
 * A click listener bound to a FirstDrawFragment that forwards each click and its view to one
 * fragment handler. The handler is fixed by kind at construction: 0 calls onClickAd, 1
 * onClickView, 2 onClickButton.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import android.view.View;

public final class FirstDrawFragmentClickListener implements View.OnClickListener {
	public final int kind;
	public final FirstDrawFragment fragment;

	public FirstDrawFragmentClickListener(FirstDrawFragment firstDrawFragment, int kind) {
		this.kind = kind;
		this.fragment = firstDrawFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				FirstDrawFragment.onClickAd(this.fragment, view);
				return;
			case 1:
				FirstDrawFragment.onClickView(this.fragment, view);
				return;
			case 2:
				FirstDrawFragment.onClickButton(this.fragment, view);
				return;
			// Kind 3 and any other unexpected value call onClickLayout.
			default:
				FirstDrawFragment.onClickLayout(this.fragment, view);
				return;
		}
	}
}
