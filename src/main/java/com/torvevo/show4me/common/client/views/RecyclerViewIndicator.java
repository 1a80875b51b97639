/*
 * Draws a row of page dots over a RecyclerView, one per adapter item, plus one dot in the selected
 * color that slides as the list scrolls. The outer view only holds the colors, radius and spacing
 * read from layout attributes. The inner IndicatorDecoration does the drawing and uses this view's
 * bounds and padding as the origin on the RecyclerView's canvas. Because it is an inner class, a
 * decoration is created from an indicator instance and reads that instance's fields on every draw.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

public final class RecyclerViewIndicator extends View {

    public static final int ZERO_INDEX = 0;

    public int selectedColor;
    public int normalColor;
    public int dotRadius;
    public int dotSpacing;

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // These defaults stay when attrs is null or an attribute is missing; radius 2 and spacing
        // 10 are raw pixels, not dp.
        selectedColor = Color.WHITE;
        normalColor = Color.BLACK;
        dotRadius = 2;
        dotSpacing = 10;

        if (attrs != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.RecyclerViewIndicator,
                    0,
                    0
            );

            // Styleable indices 0 and 1 are read as the selected and normal colors, and 2 and 3 as
            // spacing and radius in whole pixels.
            selectedColor = styledAttrs.getColor(
                    0,
                    selectedColor
            );
            normalColor = styledAttrs.getColor(
                    1,
                    normalColor
            );
            dotSpacing = styledAttrs.getDimensionPixelOffset(
                    2,
                    dotSpacing
            );
            dotRadius = styledAttrs.getDimensionPixelOffset(
                    3,
                    dotRadius
            );

            styledAttrs.recycle();

        }
    }

    public final class IndicatorDecoration extends RecyclerView.ItemDecoration {

        public final Paint paint;
        public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            this.paint = paint;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.Adapter adapter;
            LinearLayoutManager layoutManager;
            RecyclerView.LayoutManager layoutManagerTmp;
            int itemCount;
            float startX;
            float startY;
            int step;
            int position;
            int first;
            View firstView;
            float offset;

            super.onDrawOver(c, parent, state);

            adapter = parent.getAdapter();
            if (adapter == null) {
                return;
            }

            layoutManagerTmp = parent.getLayoutManager();
            if (layoutManagerTmp instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) layoutManagerTmp;
            } else {
                layoutManager = null;
            }
            if (layoutManager == null) {
                return;
            }

            itemCount = adapter.getItemCount();

            // The first dot's center sits one radius inside the indicator's left padding and
            // halfway down its height; getLeft and getTop are used directly as coordinates on the
            // canvas passed in.
            startX = RecyclerViewIndicator.this.getLeft()
                    + RecyclerViewIndicator.this.getPaddingStart()
                    + dotRadius;
            startY = RecyclerViewIndicator.this.getTop()
                    + RecyclerViewIndicator.this.getPaddingTop()
                    + (float) RecyclerViewIndicator.this.getHeight() / 2;

            paint.setColor(normalColor);

            // Dot centers are radius plus spacing apart: radius 2 and spacing 10 give a step of
            // 12, so three items draw dots at startX, startX+12 and startX+24.
            step = dotRadius + dotSpacing;

            float x = startX;
            // The guard keeps the do-while from drawing one dot when itemCount is 0.
            if (itemCount > 0) {
                int i = 0;
                do {
                    c.drawCircle(x, startY, dotRadius, paint);
                    x += step;
                    i++;
                } while (i < itemCount);
            }

            position = ZERO_INDEX;
            position = layoutManager.findFirstVisibleItemPosition();
            // With no first visible position or no view for it, the normal dots are already drawn
            // but no selected dot is.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            firstView = layoutManager.findViewByPosition(position);
            if (firstView == null) {
                return;
            }

            // offset is how far the first visible child has scrolled past the left edge, as a
            // fraction of its width. A 1080-wide child at left -540 gives 0.5, which the
            // accelerate-decelerate curve keeps at 0.5, so with position 1 and step 12 the
            // selected dot lands at startX+18.
            first = -firstView.getLeft();
            offset = first / (float) firstView.getWidth();
            offset = interpolator.getInterpolation(offset);

            paint.setColor(selectedColor);

            step = dotRadius + dotSpacing;
            x = startX + (position * step);
            boolean isOffsetZero = offset == 0.0f;
            if (!isOffsetZero) {
                x += offset * step;
            }
            c.drawCircle(x, startY, (float) dotRadius, paint);
        }
    }
}
