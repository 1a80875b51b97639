/*
 * Lazily finds the header's share control: invoke looks up R.id.shareBtn under the given view and
 * casts it to AppCompatImageView for AlbumHeaderViewHolder's share lazy.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShareButtonLookup extends Lambda implements Function0 {
    public final View view;

    public ShareButtonLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (AppCompatImageView) this.view.findViewById(R.id.shareBtn);
    }
}
