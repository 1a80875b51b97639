/*
 * Schedules the hint to hide: after CameraHintRunnable type 0 fades the hint in, this posts a
 * type-1 CameraHintRunnable on the hint view 2000 ms later, which fades it to GONE. With no view
 * or hint view, it schedules nothing.
 */
package camera.listeners;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHintLambda extends Lambda implements Function0 {

    public final CameraFragment fragment;

    public ShowHintLambda(CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View hintView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraInfoHintTv);
        if (hintView != null) {
            hintView.postDelayed(new CameraHintRunnable(fragment, 1), 2000);
        }
        return Unit.INSTANCE;
    }
}
