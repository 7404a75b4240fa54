/*
 * Adds divider offsets between list items but gives the final adapter item a zero-size offset, so
 * no trailing divider space follows the list end.
 */
package ad.interstitial.pager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration that leaves no offset after the last item.
 */
public final class LastItemOffsetDecoration extends DividerItemDecoration {
    public LastItemOffsetDecoration(Context context) {
        super(context, VERTICAL);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses state.getItemCount() for the count; with five items, position 4 gets an empty rect
        // while positions 0 to 3 keep the divider offset.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
