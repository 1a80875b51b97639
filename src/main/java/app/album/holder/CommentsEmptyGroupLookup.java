/*
 * Supplies the comments empty-state Group for CommentsViewHolder's lazy delegate: invoke finds
 * R.id.emptyStateGroup in the captured item view, so the lookup happens once, on first use.
 */
package app.album.holder;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsEmptyGroupLookup extends Lambda<Group> implements Function0<Group> {
    public final View $this_lazyManager;

    public CommentsEmptyGroupLookup(View view) {
        super(0);
        this.$this_lazyManager = view;
    }

    @Override
    public final Group invoke() {
        return (Group) this.$this_lazyManager.findViewById(R.id.emptyStateGroup);
    }
}
