/*
 * Starts video recording on a long press of the shutter; for a message target, it delegates to
 * i_2.b instead. Which constructor ran fixes type: 0 for a CameraFragment and 1 for a b_2, and
 * target is cast back to match. Recording begins only from idle state 0. The state is switched to
 * 2, so CameraClickListener's next shutter tap stops recording instead of taking a picture.
 */
package camera.listeners;

import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.refresh.CountdownTextTimer;
import app.ui.util.ViewUtil;
import app.video.VideoCaptureCallback;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;
import com.torvevo.show4me.common.client.views.TimerTextView;
import com.wonderkiln.camerakit.CameraView;

import im.crisp.client.b.e.a.e.i_2;

import java.io.File;
import java.io.IOException;

public final class CameraLongClickListener implements View.OnLongClickListener {

    public final Object target;
    public final int type;

    public CameraLongClickListener(CameraFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public CameraLongClickListener(im.crisp.client.b.b.b_2 message) {
        this.type = 1;
        this.target = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0: {
                CameraFragment fragment = (CameraFragment) target;
                if (fragment.displayRotation == 0) {
                    // Setting 2 first also makes a second long press during recording skip this
                    // whole block.
                    fragment.displayRotation = 2;
                    View controlGroup = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraControlsGroup);
                    ((Group) controlGroup).setVisibility(View.GONE);
                    ViewUtil viewUtil = ViewUtil.INSTANCE;
                    View indicatorView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraShotVideoIndicator);
                    viewUtil.scaleView(indicatorView, View.VISIBLE, 300, null);
                    View timerView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraTimerTv);
                    // Any countdown still on the timer view is cancelled before a new
                    // CountdownTextTimer starts, so only one timer updates the text.
                    CountDownTimer timer = ((TimerTextView) timerView).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    ((TimerTextView) timerView).setVisibility(View.VISIBLE);
                    ((TimerTextView) timerView).timer = new CountdownTextTimer(true, (TimerTextView) timerView).start();
                    String filePath = fragment.fileHelper.createMediaFilePath(3);
                    File file = filePath == null ? null : new File(filePath);
                    // A null path skips capture and returns the camera to idle.
                    if (file != null) {
                        View cameraView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraView);
                        CameraView camera = (CameraView) cameraView;
                        VideoCaptureCallback callback = new VideoCaptureCallback(fragment, file);
                        com.wonderkiln.camerakit.d_2 impl = camera.w;
                        com.wonderkiln.camerakit.f_2 videoCallback = new com.wonderkiln.camerakit.f_2(camera, callback);
                        com.wonderkiln.camerakit.a_2 cameraImpl = (com.wonderkiln.camerakit.a_2) impl;
                        synchronized (cameraImpl.z) {
                            try {
                                // r() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                // When r(file, 0) returns true, j.start() runs and m and
                                // videoCallback are stored, all under the z lock. A false result,
                                // or any IOException or RuntimeException, runs t() instead.
                                if (cameraImpl.r(file, 0)) {
                                    cameraImpl.j.start();
                                    cameraImpl.m = true;
                                    cameraImpl.y = videoCallback;
                                } else {
                                    cameraImpl.t();
                                }
                            } catch (IOException | RuntimeException e) {
                                cameraImpl.t();
                            }
                        }
                    } else {
                        // Undoes the earlier steps: the state goes back to 0, the countdown is
                        // cancelled and hidden, the indicator is hidden and the controls are
                        // shown. The screen is left as it was before the press.
                        fragment.displayRotation = 0;
                        ((TimerTextView) timerView).timer.cancel();
                        ((TimerTextView) timerView).setVisibility(View.GONE);
                        indicatorView.setVisibility(View.GONE);
                        ((Group) controlGroup).setVisibility(View.VISIBLE);
                    }
                }
                // Returns true in every type-0 case, even when not idle, so Android treats the
                // long press as consumed and does not also deliver a click on release.
                return true;
            }
            default:
                // The result of i_2.b is returned unchanged as the consumed flag.
                return i_2.b((im.crisp.client.b.b.b_2) target, view);
        }
    }
}
