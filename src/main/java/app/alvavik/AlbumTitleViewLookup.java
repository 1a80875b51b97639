/*
 * Finds R.id.alvaVikDetailsTitleTv under the item view passed at construction. AlbumHeaderHolder
 * reads it lazily, both to set the album title and to attach the click listener.
 */
package app.alvavik;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumTitleViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    public final View $itemView;

    public AlbumTitleViewLookup(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView) this.$itemView.findViewById(R.id.alvaVikDetailsTitleTv);
    }
}
