/*
 * Supplies the about panel for AboutViewHolder's lazy delegate: invoke looks up R.id.aboutView in
 * the captured item view and casts it to TwoPanelsView, so the lookup runs only on first use.
 */
package app.album.holder;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.panels.TwoPanelsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutViewLookup extends Lambda<TwoPanelsView> implements Function0<TwoPanelsView> {
    public final View $this_lazyManager;

    public AboutViewLookup(View view) {
        super(0);
        this.$this_lazyManager = view;
    }

    @Override
    public final TwoPanelsView invoke() {
        return (TwoPanelsView) this.$this_lazyManager.findViewById(R.id.aboutView);
    }
}
