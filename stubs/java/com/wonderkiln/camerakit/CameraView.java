// Stand-in for com.wonderkiln:camerakit (CameraView), not the library.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** Shows the camera preview; pictures and videos are taken through its implementation w. */
public class CameraView extends FrameLayout {

    /** The camera implementation (Camera1). */
    public final d_2 w;
    private boolean started;
    private int facing = CameraKit.Constants.FACING_BACK;
    private int flash = CameraKit.Constants.FLASH_OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        w = new a_2(preview);
    }

    public void start() {
        started = true;
        w.start();
    }

    public void stop() {
        started = false;
        w.stop();
    }

    public boolean isStarted() {
        return started;
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
        w.setFacing(facing);
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
        w.setFlash(flash);
    }

    /** Capture method: 0 takes a picture by takePicture, 1 uses the next preview frame. */
    public void setMethod(int method) {
        w.setMethod(method);
    }
}
