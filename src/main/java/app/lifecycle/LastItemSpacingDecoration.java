/*
 * Adds 8 dp of bottom space below the last item of a RecyclerView list and leaves the offsets of
 * every other item unchanged.
 */
package app.lifecycle;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    public LastItemSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The last position is itemCount - 1; a view with no adapter position (-1) also matches
        // when the state reports zero items.
        if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // The dp conversion uses the list given to the constructor, not the parent passed in.
            Context context = this.recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            rect.bottom = ViewExtensionsKt.dpToPx(context, 8.0f);
        }
    }
}
