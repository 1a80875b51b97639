/*
 * Function0 that returns the row's trackSecondActionBtn as an AppCompatImageView; TrackViewHolder
 * caches it lazily, sets its check or plus icon and hides it while loading.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondActionBtnFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (AppCompatImageView) this.view.findViewById(R.id.trackSecondActionBtn);
    }

    public SecondActionBtnFinder(View view) {
        super(0);
        this.view = view;
    }
}
