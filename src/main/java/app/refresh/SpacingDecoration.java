/*
 * Adds spacing between RecyclerView items. With orientation 0 it goes on the right of each item
 * except the last; with any other value it goes under every item, including the last.
 */
package app.refresh;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int spacing;

    public SpacingDecoration(int i, int i2) {
        this.orientation = i;
        this.spacing = i2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the count is 0, so every non-negative position returns before any offset
        // is set.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (position >= itemCount) {
            return;
        }
        if (this.orientation == 0) {
            // horizontal: no spacing after the last item
            if (recyclerView.getChildAdapterPosition(view) != itemCount - 1) {
                // Example: with 4 items in horizontal mode, positions 0 to 2 get right spacing and
                // position 3 gets none.
                rect.right = this.spacing;
            }
        } else {
            rect.bottom = this.spacing;
        }
    }
}
