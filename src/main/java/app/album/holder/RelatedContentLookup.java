/*
 * Lazily finds the related-albums carousel list: invoke looks up R.id.relatedCarouselContentRv
 * under the given view and casts it to RecyclerView for RelatedAlbumViewHolder.
 */
package app.album.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RelatedContentLookup extends Lambda implements Function0 {
    public final View view;

    public RelatedContentLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (RecyclerView) this.view.findViewById(R.id.relatedCarouselContentRv);
    }
}
