/*
 * Fades the camera hint text over 300 ms. Type 0 fades it to VISIBLE and then runs ShowHintLambda,
 * which posts a type-1 instance 2000 ms later. Any other type fades the hint to GONE, which closes
 * the show-then-hide cycle.
 */
package camera.listeners;

import android.view.View;

import app.ui.util.ActionRunnable;
import app.ui.util.ViewUtil;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;

public final class CameraHintRunnable implements Runnable {

    public final CameraFragment fragment;
    public final int type;

    public CameraHintRunnable(CameraFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                View hintView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraInfoHintTv);
                // Both branches skip the fade when the fragment has no view or the hint view is
                // missing, so a delayed run after the view is gone does nothing.
                if (hintView != null) {
                    ViewUtil viewUtil = ViewUtil.INSTANCE;
                    viewUtil.fadeView(hintView, View.VISIBLE, 300, new ActionRunnable(new ShowHintLambda(fragment), 0));
                }
                break;
            }
            default:
                View hintView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraInfoHintTv);
                if (hintView != null) {
                    ViewUtil.INSTANCE.fadeView(hintView, View.GONE, 300, null);
                }
                break;
        }
    }

}
