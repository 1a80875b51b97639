/*
 * Looks up titleTv in the row view as an AppCompatTextView; TrackViewHolder resolves it lazily,
 * then sets the track title and its released or inactive color.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (AppCompatTextView) this.view.findViewById(R.id.titleTv);
    }

    public TitleFinder(View view) {
        super(0);
        this.view = view;
    }
}
