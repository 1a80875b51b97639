/*
 * Finds the R.id.menuBtn image view inside the stored view; the track holder resolves it lazily
 * and, on every full or partial bind, replaces its click listener with one that opens the track
 * menu.
 */
package app.discovery.popular;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuButtonFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
    public final View $view;

    public MenuButtonFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final AppCompatImageView invoke() {
        return (AppCompatImageView) this.$view.findViewById(R.id.menuBtn);
    }
}
