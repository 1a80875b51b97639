/*
 * Finds the R.id.descriptionTv text view inside the stored view; the track holder resolves it
 * lazily on a full bind and writes the description, plus any bracketed addition, into it.
 */
package app.discovery.popular;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DescriptionFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    public final View $view;

    public DescriptionFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView) this.$view.findViewById(R.id.descriptionTv);
    }
}
