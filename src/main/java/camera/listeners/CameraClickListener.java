/*
 * Handles taps on the camera screen's buttons, and type chooses the action: 0 navigates up, 1 is
 * the shutter, 2 cycles flash, 3 flips the lens, 4 shows page 0, and any other value registers a
 * ViewBinder. The shutter path reads and writes the fragment's displayRotation state, which
 * CameraLongClickListener sets to 2 when recording starts and the preview continuations set back
 * to 0. The shutter, flash and lens cases use the looked-up views without a null check, so the
 * fragment's view must exist.
 */
package camera.listeners;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.photo.PhotoTaker;
import app.profile2.ViewBinder;
import app.ui.util.ActionRunnable;
import app.ui.util.ViewUtil;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;
import com.torvevo.show4me.common.client.views.TimerTextView;
import com.wonderkiln.camerakit.CameraView;

public final class CameraClickListener implements View.OnClickListener {

    public final CameraFragment fragment;
    /**
     * Fixed per instance, so each button gets its own listener; any value outside 0 to 4 falls to
     * the default branch.
     */
    public final int type;

    public CameraClickListener(CameraFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                break;
            }
            case 1: {
                // 2 = recording a video, 0 = idle, 1 = taking a picture
                if (fragment.displayRotation == 2) {
                    // A press while in state 2 calls w.j() on the camera and cancels the running
                    // countdown. The state stays 2 here, and CaptureVideoContinuation is one place
                    // that returns it to 0.
                    View cameraView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraView);
                    ((CameraView) cameraView).w.j();
                    View timerView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraTimerTv);
                    CountDownTimer timer = ((TimerTextView) timerView).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    ViewUtil viewUtil = ViewUtil.INSTANCE;
                    View indicatorView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraShotVideoIndicator);
                    // The indicator shrinks out over 300 ms, and then ShowControlsLambda shows the
                    // controls group again, undoing the GONE set when recording began.
                    viewUtil.scaleView(indicatorView, View.INVISIBLE, 300, new ActionRunnable(new ShowControlsLambda(fragment), 1));
                } else if (fragment.displayRotation == 0) {
                    // Marking state 1 before capture means further presses match neither branch
                    // until a continuation resets the state to 0.
                    fragment.displayRotation = 1;
                    View cameraView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraView);
                    CameraView camera = (CameraView) cameraView;
                    PhotoTaker photoTaker = new PhotoTaker(fragment);
                    com.wonderkiln.camerakit.d_2 impl = camera.w;
                    com.wonderkiln.camerakit.e_2 imageCallback = new com.wonderkiln.camerakit.e_2(camera, photoTaker);
                    com.wonderkiln.camerakit.a_2 cameraImpl = (com.wonderkiln.camerakit.a_2) impl;
                    // capture method: 0 takes a picture, 1 grabs the next preview frame
                    int method = cameraImpl.s_3;
                    // Flash off selects method 1 (see the flash case). With a method other than 0
                    // or 1, no capture starts and the state stays 1.
                    if (method != 0) {
                        if (method == 1) {
                            synchronized (cameraImpl.z) {
                                cameraImpl.d.setOneShotPreviewCallback(new com.wonderkiln.camerakit.c_2(cameraImpl, imageCallback));
                            }
                        }
                    } else {
                        synchronized (cameraImpl.z) {
                            // Capture proceeds only when k is false and d is non-null. k is set
                            // true first, so an overlapping call takes the warning branch.
                            if (!cameraImpl.k && cameraImpl.d != null) {
                                cameraImpl.k = true;
                                int rotation = cameraImpl.l();
                                // The value from l() is written into e and applied with
                                // setParameters before takePicture, so the capture uses it.
                                cameraImpl.e.setRotation(rotation);
                                cameraImpl.d.setParameters(cameraImpl.e);
                                cameraImpl.d.takePicture(null, null, null, new com.wonderkiln.camerakit.b_2(cameraImpl, imageCallback));
                            } else {
                                Log.w("a", "Unable, waiting for picture to be taken");
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                View cameraView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraView);
                int flash = ((CameraView) cameraView).getFlash();
                // 1 becomes 2, 2 becomes 0, any other value becomes 1
                ((CameraView) cameraView).setFlash(flash != 1 ? flash != 2 ? 1 : 0 : 2);
                int newFlash = ((CameraView) cameraView).getFlash();
                // The icon follows the new value: 0 shows ic_flash_off, 2 shows ic_flash_auto, and
                // anything else shows ic_flash_on. For example, a flash of 2 becomes 0 and shows
                // the off icon.
                int flashIcon = newFlash != 0 ? newFlash != 2 ? R.drawable.ic_flash_on : R.drawable.ic_flash_auto
                        : R.drawable.ic_flash_off;
                // Flash 0 sets method 1, and every other flash value sets method 0; that method
                // picks the shutter path in case 1.
                int method = ((CameraView) cameraView).getFlash() == 0 ? 1 : 0;
                ((CameraView) cameraView).setMethod(method);
                View flashIv = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraFlashIv);
                ((AppCompatImageView) flashIv).setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), flashIcon, null));
                break;
            }
            case 3: {
                View cameraView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraView);
                // Facing 0 becomes 1, and any other value, not only 1, becomes 0.
                int facing = ((CameraView) cameraView).getFacing() == 0 ? 1 : 0;
                ((CameraView) cameraView).setFacing(facing);
                break;
            }
            case 4: {
                fragment.showPage(0);
                break;
            }
            default:
                // Each call registers a new ViewBinder against the view lifecycle owner.
                // SaveBitmapContinuation posts true and then false to recordingState around saving
                // a picture.
                fragment.recordingState.observe(fragment.getViewLifecycleOwner(), new ViewBinder(fragment));
                break;
        }
    }
}
