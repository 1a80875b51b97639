/*
 * Returns the row's trackSecondActionPb as a ProgressBar; TrackViewHolder resolves it lazily and
 * shows it only while the track's loading state is set.
 */
package app.album.holder;

import android.view.View;
import android.widget.ProgressBar;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondActionPbFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (ProgressBar) this.view.findViewById(R.id.trackSecondActionPb);
    }

    public SecondActionPbFinder(View view) {
        super(0);
        this.view = view;
    }
}
