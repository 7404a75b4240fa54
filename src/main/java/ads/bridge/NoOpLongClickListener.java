/*
 * Consumes every long click by returning true, so nothing else handles it.
 */
package ads.bridge;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
   @Override
   public final boolean onLongClick(View view) {
      return true;
   }
}
