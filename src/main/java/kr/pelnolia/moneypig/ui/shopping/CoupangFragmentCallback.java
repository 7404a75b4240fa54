/*
 * Adapts CoupangFragment and CoupangFragmentViewModel handlers to Kotlin's Function1. It casts the
 * incoming value to the type each handler takes and returns the handler's result unchanged.
 */
package kr.pelnolia.moneypig.ui.shopping;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.CoupangItemResponse;
import kr.pelnolia.domain.model.api.CoupangRewardError;
import kr.pelnolia.domain.model.api.CoupangRewardResponse;

// Single-argument callback; kind selects the handler and owner is the fragment or view model it belongs to.
public final class CoupangFragmentCallback implements Function1 {
   public final int kind;
   public final Object owner;

   public CoupangFragmentCallback(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      CoupangRewardError error;
      CoupangItemResponse itemResponse;
      CoupangRewardResponse rewardResponse;
      String text;
      // Kinds 0 to 3 cast owner to CoupangFragment and expect, in order, a String, a
      // CoupangItemResponse, a CoupangRewardResponse and a CoupangRewardError. Any other kind
      // casts owner to CoupangFragmentViewModel and passes a CoupangRewardError to
      // postRewardError. An owner or value of the wrong type for its kind throws
      // ClassCastException only when invoked.
      switch(this.kind) {
      case 0:
         text = (String)value;
         result = CoupangFragment.invokeShowUserJoinBottomSheet((CoupangFragment)this.owner, text);
         break;
      case 1:
         itemResponse = (CoupangItemResponse)value;
         result = CoupangFragment.onCoupangItemResponse((CoupangFragment)this.owner, itemResponse);
         break;
      case 2:
         rewardResponse = (CoupangRewardResponse)value;
         result = CoupangFragment.onRewardResponse((CoupangFragment)this.owner, rewardResponse);
         break;
      case 3:
         error = (CoupangRewardError)value;
         result = CoupangFragment.onRewardError((CoupangFragment)this.owner, error);
         break;
      default:
         error = (CoupangRewardError)value;
         result = CoupangFragmentViewModel$getCoupangReward$1.postRewardError((CoupangFragmentViewModel)this.owner, error);
      }

      return result;
   }
}
