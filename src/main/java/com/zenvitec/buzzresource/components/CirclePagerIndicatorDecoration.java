/*
 * Draws a row of page dots under a horizontally scrolling RecyclerView. getItemOffsets reserves a
 * fixed strip below every item. onDrawOver runs after the items are drawn; it paints one inactive
 * dot per adapter item, centred in that strip, then one active dot over the slot of the first
 * visible item. The active dot shifts toward the next slot as that item scrolls off to the left.
 * The adapter and a LinearLayoutManager must be set before drawing.
 */
package com.zenvitec.buzzresource.components;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once from the system display metrics at class load, so all sizes below are pixels for
     * that density. At density 2 the strip is 72 px tall and each dot is 16 px wide.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int height = (int) (36f * density);
    public final float dotSize = 8f * density;
    public final float dotSpacing = dotSize;
    public final int activeColor;
    /**
     * This is the default for the one-argument constructor; the two-argument constructor
     * overwrites it.
     */
    public int inactiveColor = 0x8C000000;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint = new Paint();



    public CirclePagerIndicatorDecoration(@ColorInt int activeColor, @ColorInt int inactiveColor) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public CirclePagerIndicatorDecoration(@ColorInt int activeColor) {
        this.activeColor = activeColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);

        // Every item view gets this bottom inset, which leaves the bottom height pixels of the
        // list free for the dots.
        outRect.bottom = height;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {

        super.onDrawOver(canvas, recyclerView, state);
        final int dotCount = recyclerView.getAdapter().getItemCount();

        //Width of all the dots and spacers
        final float itemWidth = (dotSize * dotCount) + (Math.max(0, dotCount - 1) * dotSpacing);

        // This is the x position of the first dot's centre. Example: in a 400 px wide view with 3
        // dots of 16 px and 16 px gaps, the row is 80 px wide and this is 160.
        final float dotsStartX = (recyclerView.getWidth() - itemWidth) / 2f;

        // The vertical centre of the reserved strip, measured up from the RecyclerView's bottom
        // edge.
        final float dotsY = recyclerView.getHeight() - (height / 2f);

        paint.setColor(inactiveColor);

        //Don't offset the first item by anything
        float offset = dotsStartX;
        // The centre-to-centre distance between dots, 32 px at density 2.
        final float increment = dotSpacing + dotSize;
        for (int i = 0; i < dotCount; i++) {
            canvas.drawCircle(offset, dotsY, dotSize / 2, paint);
            //The next item is separated by the dot size and the margin between them
            offset += increment;
        }

        // The cast assumes a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        // When no item is visible, only the inactive dots are drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();
        final int right = activeChild.getRight();

        //Find offset of active page if the user is scrolling
        final float progress = interpolator.getInterpolation(left * -1 / (float) width);

        paint.setColor(activeColor);

        // progress is how far the first visible child has scrolled past the left edge, passed
        // through an ease-in-out curve. A left of -200 with a width of 400 gives 0.5, which maps
        // to 0.5; 0.25 maps to about 0.15; a left of 0 gives 0 and takes this branch.
        if(progress == 0){
            final float activeOffset = dotsStartX + (activePosition * increment);
            canvas.drawCircle(activeOffset, dotsY, dotSize / 2, paint);
        }else{
            // Slides the active dot from its own slot toward the next one by progress times the
            // slot pitch. At progress 0.5 it sits halfway between two inactive dots.
            final float activeOffset = dotsStartX + (activePosition * increment)
                    + progress * (dotSize + dotSpacing) ;
            canvas.drawCircle(activeOffset, dotsY, dotSize / 2, paint);
        }
    }
}
