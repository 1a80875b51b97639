/*
 * Supplies the nested comments RecyclerView for CommentsViewHolder's lazy delegate: invoke finds
 * R.id.commentsRv in the captured item view, so the lookup runs once, on first access.
 */
package app.album.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsListLookup extends Lambda<RecyclerView> implements Function0<RecyclerView> {
    public final View $this_lazyManager;

    public CommentsListLookup(View view) {
        super(0);
        this.$this_lazyManager = view;
    }

    @Override
    public final RecyclerView invoke() {
        return (RecyclerView) this.$this_lazyManager.findViewById(R.id.commentsRv);
    }
}
