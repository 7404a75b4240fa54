/*
 * Adapts three static handlers from the view model's item and reward requests to Kotlin's
 * Function1. It holds only the kind and no owner object.
 */
package kr.pelnolia.moneypig.ui.shopping;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

// Single-argument callback for the view model's requests, selected by kind.
public final class CoupangResponseMapper implements Function1 {
   public final int kind;

   public CoupangResponseMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Kind 0 expects an okhttp3 Response and returns readResponseMessage's result. Kind 1 and
      // every other kind expect a String, for the item or the reward ignoreString.
      switch(this.kind) {
      case 0:
         result = CoupangFragmentViewModel$getCoupangItem$1.readResponseMessage((Response)value);
         break;
      case 1:
         result = CoupangFragmentViewModel$getCoupangItem$1.ignoreString((String)value);
         break;
      default:
         result = CoupangFragmentViewModel$getCoupangReward$1.ignoreString((String)value);
      }

      return result;
   }
}
