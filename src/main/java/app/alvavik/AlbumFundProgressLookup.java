/*
 * Resolves the CheckPointProgressBar with id R.id.alvaVikDetailsFundPb inside the item view it was
 * built with. AlbumHeaderHolder calls it through a lazy delegate, so the search happens only when
 * bind first touches the bar.
 */
package app.alvavik;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumFundProgressLookup extends Lambda<CheckPointProgressBar> implements Function0<CheckPointProgressBar> {
    public final View $itemView;

    public AlbumFundProgressLookup(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    public final CheckPointProgressBar invoke() {
        return (CheckPointProgressBar) this.$itemView.findViewById(R.id.alvaVikDetailsFundPb);
    }
}
