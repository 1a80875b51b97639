package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewUtil;

/**
 * Makes a LinearLayoutManager lay out items well beyond the visible area, sized from the screen
 * dimensions. The constructor stores the screen size, and getExtraLayoutSpace turns it into extra
 * space along the scroll axis.
 */
public final class PrefetchingLinearLayoutManager extends LinearLayoutManager {
    public Point prefetchSize;
    public float prefetchRatio;

    public PrefetchingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        // The shared ViewUtil.tempPoint is filled from display metrics only when one dimension is
        // still 0, and the field then keeps a reference to that same Point object.
        Point point = ViewUtil.tempPoint;
        if (point.x == 0 || point.y == 0) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            point.set(widthPixels, displayMetrics.heightPixels);
        }
        this.prefetchSize = point;
        // A ratio of 1 prefetches one full screen.
        this.prefetchRatio = 1.0f;
    }

    // lays out at least prefetchRatio of the screen size beyond the visible area
    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        int extraLayoutSpace = super.getExtraLayoutSpace(state);
        if (!(this.prefetchRatio == 0.0f)) {
            // Orientation 1 is VERTICAL, so height is used; otherwise width is used. Example: a
            // height of 1920 at ratio 1 gives 1920 unless super returns more. A ratio of 0 falls
            // back to the superclass value.
            extraLayoutSpace = Math.max((int) (getOrientation() == 1 ? this.prefetchSize.y * this.prefetchRatio : this.prefetchSize.x * this.prefetchRatio), extraLayoutSpace);
        }
        return extraLayoutSpace;
    }
}
