/*
 * Makes the camera controls group visible again. CameraClickListener runs it through an
 * ActionRunnable after the recording indicator scales out, reversing the GONE set when recording
 * started.
 */
package camera.listeners;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowControlsLambda extends Lambda implements Function0 {

    public final CameraFragment fragment;

    public ShowControlsLambda(CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View controlsGroup = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraControlsGroup);
        ((Group) controlsGroup).setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
