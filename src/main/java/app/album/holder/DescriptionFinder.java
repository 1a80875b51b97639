/*
 * Zero-argument function that returns the row's descriptionTv child as an AppCompatTextView;
 * TrackViewHolder wraps it in a lazy delegate, so the lookup runs once, on first use.
 */
package app.album.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DescriptionFinder extends Lambda implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        return (AppCompatTextView) this.view.findViewById(R.id.descriptionTv);
    }

    public DescriptionFinder(View view) {
        super(0);
        this.view = view;
    }
}
