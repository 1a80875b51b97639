/*
 * Shows a placeholder row while a post is being uploaded. The holder sets its single text from
 * StringProvider once, in its constructor. bind only checks the item for null and bindUpdate does
 * nothing, so the row never reflects its PostContent.
 */
package app.post.feed;

import app.feed.ItemViewDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.model.PostContent;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

public final class PostCreatingDelegateAdapter implements ItemViewDelegate {

    public final StringProvider stringProvider;

    public PostCreatingDelegateAdapter(StringProvider stringProvider2) {
        this.stringProvider = stringProvider2;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, PostContent postContent) {
        // The item is checked but not read; the row's text was already set when the holder was
        // created.
        Intrinsics.checkNotNullParameter(postContent, "item");
    }

    @Override
    public void bindUpdate(RecyclerView.ViewHolder holder, PostContent postContent) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new PostCreatingViewHolder(viewGroup, this.stringProvider);
    }

    /**
     * An inner class, so each holder keeps a reference to the delegate that created it.
     */
    public final class PostCreatingViewHolder extends RecyclerView.ViewHolder {

        public PostCreatingViewHolder(ViewGroup viewGroup, StringProvider stringProvider) {
            super(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_post_creating, false));
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            // The text is resolved once, at creation; a recycled holder keeps the text it was
            // created with.
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.itemView.findViewById(R.id.loadingPostDescription);
            appCompatTextView.setText(stringProvider.getStringValue(R.string.creation_post_uploading_this_may_take_a_while));
        }
    }
}
