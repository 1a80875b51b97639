/*
 * Finds trackSecondActionContainer in the row view as a FrameLayout; TrackViewHolder resolves it
 * lazily and uses it as the click target for the second action.
 */
package app.album.holder;

import android.view.View;
import android.widget.FrameLayout;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondActionContainerFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (FrameLayout) this.view.findViewById(R.id.trackSecondActionContainer);
    }

    public SecondActionContainerFinder(View view) {
        super(0);
        this.view = view;
    }
}
