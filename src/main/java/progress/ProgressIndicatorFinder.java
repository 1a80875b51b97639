/*
 * Deferred lookup that returns the CircularProgressIndicator with id actionPb inside the held
 * ProgressButtonView; findViewById runs on every call, and the cast throws if that id belongs to
 * another view type.
 */
package progress;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressIndicatorFinder extends Lambda<CircularProgressIndicator> implements Function0<CircularProgressIndicator> {
    public final ProgressButtonView view;

    public ProgressIndicatorFinder(ProgressButtonView view) {
        super(0);
        this.view = view;
    }

    @Override
    public CircularProgressIndicator invoke() {
        return (CircularProgressIndicator) view.findViewById(R.id.actionPb);
    }
}
