/*
 * Finds the R.id.trackContainer layout in the stored view; getTrackContainer resolves it lazily
 * and rejects null, and bind uses it for the row background, click listener and skeleton swap.
 */
package app.discovery.popular;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackContainerFinder extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    public final View $view;

    public TrackContainerFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) this.$view.findViewById(R.id.trackContainer);
    }
}
