/*
 * Adds a fixed spacing on one side of RecyclerView items, chosen by an Edge value. getItemOffsets
 * first decides whether the item at this adapter position gets any spacing, then which side of the
 * offset rect receives it. Start and First limit the spacing to the first item, End and Last to
 * the last, and the other values apply it to every item.
 */
package app.refresh;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final Rect rect;
    public final Edge edge;

    public enum Edge {
        Start,
        Left,
        First,
        Top,
        Right,
        Last,
        Bottom,
        End
    }

    public EdgeSpacingDecoration(Edge edge, int i) {
        Intrinsics.checkNotNullParameter(edge, "edge");
        this.spacing = i;
        this.edge = edge;
        this.rect = new Rect();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        Edge edge = this.edge;
        Edge edge2 = Edge.Start;
        // Start/First only space the first item, End/Last only the last item
        boolean skip = false;
        // Example: with Edge.Last and 5 items, only position 4 passes on to the offset step;
        // position 3 satisfies 3 < 4 and is skipped.
        if ((edge == edge2 || edge == Edge.First) && position > 0) {
            skip = true;
        } else if ((edge == Edge.End || edge == Edge.Last) && position < state.getItemCount() - 1) {
            skip = true;
        }
        if (skip) {
            return;
        }
        Edge edge3 = this.edge;
        // Start maps to the fixed left side and End to the fixed right side, not to
        // layout-direction sides. First maps to top, and Last, like Bottom, falls through to
        // bottom.
        if (edge3 == Edge.Left || edge3 == edge2) {
            rect.set(this.spacing, 0, 0, 0);
        } else if (edge3 == Edge.Top || edge3 == Edge.First) {
            rect.set(0, this.spacing, 0, 0);
        } else if (edge3 == Edge.Right || edge3 == Edge.End) {
            rect.set(0, 0, this.spacing, 0);
        } else {
            rect.set(0, 0, 0, this.spacing);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        recyclerView.getLayoutManager();
    }
}
