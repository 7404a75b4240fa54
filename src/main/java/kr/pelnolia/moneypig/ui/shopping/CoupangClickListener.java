/*
 * Lets one View.OnClickListener class serve four CoupangFragment click handlers, chosen by kind.
 */
package kr.pelnolia.moneypig.ui.shopping;

import android.view.View;

// Routes a click to the CoupangFragment handler selected by kind.
public final class CoupangClickListener implements View.OnClickListener {
   public final int kind;
   public final CoupangFragment fragment;

   public CoupangClickListener(CoupangFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0, 1 and 2 select the back, reward and pig handlers. Any other value, including a
      // negative one, falls through to onDisableClick.
      switch(this.kind) {
      case 0:
         CoupangFragment.onBackClick(this.fragment, view);
         break;
      case 1:
         CoupangFragment.onRewardClick(this.fragment, view);
         break;
      case 2:
         CoupangFragment.onPigClick(this.fragment, view);
         break;
      default:
         CoupangFragment.onDisableClick(this.fragment, view);
      }

   }
}
