/*
 * Lazily finds the header's applause control: invoke looks up R.id.applauseBtn under the given
 * view and casts it to ApplauseView, for AlbumHeaderViewHolder's applause lazy.
 */
package app.album.holder;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApplauseButtonLookup extends Lambda implements Function0 {
    public final View view;

    public ApplauseButtonLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (ApplauseView) this.view.findViewById(R.id.applauseBtn);
    }
}
