/*
 * Zero-argument function that looks up the container view inside the given row view and returns it
 * as a SwipeRevealLayout; TrackViewHolder resolves it lazily through it.
 */
package app.album.holder;

import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (SwipeRevealLayout) this.view.findViewById(im.crisp.client.R.id.container);
    }

    public ContainerFinder(View view) {
        super(0);
        this.view = view;
    }
}
