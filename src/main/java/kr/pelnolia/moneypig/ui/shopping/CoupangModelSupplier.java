/*
 * Adapts the view model's two hideLoading handlers to Kotlin's Function0, so they can be passed as
 * no-argument callbacks.
 */
package kr.pelnolia.moneypig.ui.shopping;

import kotlin.jvm.functions.Function0;

// No-argument callback on the view model; kind selects the item or reward request.
public final class CoupangModelSupplier implements Function0 {
   public final int kind;
   public final CoupangFragmentViewModel model;

   public CoupangModelSupplier(CoupangFragmentViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Kind 0 calls the item request's hideLoading, and every other kind calls the reward
      // request's, both on the same model.
      switch(this.kind) {
      case 0:
         result = CoupangFragmentViewModel$getCoupangItem$1.hideLoading((CoupangFragmentViewModel)this.model);
         break;
      default:
         result = CoupangFragmentViewModel$getCoupangReward$1.hideLoading((CoupangFragmentViewModel)this.model);
      }

      return result;
   }
}
