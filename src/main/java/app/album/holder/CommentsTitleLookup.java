/*
 * Supplies the comments title view for CommentsViewHolder's lazy delegate: invoke finds
 * R.id.titleTv in the captured item view, so the lookup runs once, on first access.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsTitleLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    public final View $this_lazyManager;

    public CommentsTitleLookup(View view) {
        super(0);
        this.$this_lazyManager = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView) this.$this_lazyManager.findViewById(R.id.titleTv);
    }
}
