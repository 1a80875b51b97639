/*
 * Finds the R.id.skeletonContainer frame inside the stored view. Unlike the other finders it runs
 * during holder construction, because the skeleton listener is built from that container there.
 */
package app.discovery.popular;

import android.view.View;
import android.widget.FrameLayout;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkeletonContainerFinder extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    public final View $view;

    public SkeletonContainerFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final FrameLayout invoke() {
        return (FrameLayout) this.$view.findViewById(R.id.skeletonContainer);
    }
}
