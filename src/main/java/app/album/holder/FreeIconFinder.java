/*
 * Returns the freeIconIv child cast to AppCompatTextView; TrackViewHolder resolves it lazily, sets
 * its label text once in its constructor and toggles its visibility per track.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FreeIconFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (AppCompatTextView) this.view.findViewById(R.id.freeIconIv);
    }

    public FreeIconFinder(View view) {
        super(0);
        this.view = view;
    }
}
