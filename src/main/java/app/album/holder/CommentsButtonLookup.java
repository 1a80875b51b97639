/*
 * Lazily finds the header's comments control: invoke looks up R.id.commentsBtn under the given
 * view and casts it to ImageTextView for AlbumHeaderViewHolder's comments lazy.
 */
package app.album.holder;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ImageTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CommentsButtonLookup extends Lambda implements Function0 {
    public final View view;

    public CommentsButtonLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (ImageTextView) this.view.findViewById(R.id.commentsBtn);
    }
}
