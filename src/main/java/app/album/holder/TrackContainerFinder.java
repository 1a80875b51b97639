/*
 * Finds trackContainer in the row view as a ConstraintLayout; TrackViewHolder resolves it lazily
 * and uses it for the row click and the playing background color.
 */
package app.album.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackContainerFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (ConstraintLayout) this.view.findViewById(R.id.trackContainer);
    }

    public TrackContainerFinder(View view) {
        super(0);
        this.view = view;
    }
}
