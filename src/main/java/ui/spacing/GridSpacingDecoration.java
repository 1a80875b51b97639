/*
 * Adds gaps between grid items. Horizontal spacing is split so every column gives up the same
 * total width, and each item past the first row gets a top gap.
 */
package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final int topSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // The column is taken as position mod spanCount. With spanCount 2 and
        // spacing 16, column 0 gets left 0 and right 8; column 1 gets left 8 and right 0.
        int column = childAdapterPosition % this.spanCount;
        int space = this.spacing;
        int spans = this.spanCount;
        // With spanCount 3 and spacing 12, column 0 gets left 0 and right 8, column 1 gets 4 and
        // 4, and column 2 gets 8 and 0, so each column gives up 8. The column assumes each item
        // fills one cell, and spanCount must be nonzero or the modulo throws.
        outRect.left = (column * space) / spans;
        outRect.right = space - (((column + 1) * space) / spans);
        // Positions below spanCount form the first row and get no top gap; bottom is never set.
        if (childAdapterPosition >= spans) {
            outRect.top = this.topSpacing;
        }
    }

    /**
     * topSpacing defaults to the horizontal spacing.
     */
    public GridSpacingDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public GridSpacingDecoration(int spanCount, int spacing, int topSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }
}
