/*
 * Lazily finds the header's purchased/premium badge: invoke looks up R.id.albumBoughtStatusTv
 * under the given view and casts it to AppCompatTextView for AlbumHeaderViewHolder.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BoughtStatusLookup extends Lambda implements Function0 {
    public final View view;

    public BoughtStatusLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (AppCompatTextView) this.view.findViewById(R.id.albumBoughtStatusTv);
    }
}
