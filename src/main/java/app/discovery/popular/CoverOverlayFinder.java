/*
 * Returns the R.id.coverViewOverlay child of the stored view, uncast; the track holder resolves it
 * lazily and shows it only for the track selected in the player.
 */
package app.discovery.popular;

import android.view.View;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoverOverlayFinder extends Lambda<View> implements Function0<View> {
    public final View $view;

    public CoverOverlayFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final View invoke() {
        return this.$view.findViewById(R.id.coverViewOverlay);
    }
}
