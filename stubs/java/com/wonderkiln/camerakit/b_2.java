// Stand-in for com.wonderkiln:camerakit's Camera1 picture callback (minified b), not the library.
package com.wonderkiln.camerakit;

import android.hardware.Camera;

/** Receives the JPEG of takePicture, restarts the preview and hands the picture on. */
public class b_2 implements Camera.PictureCallback {

    private final a_2 camera1;
    private final e_2 callback;

    public b_2(a_2 camera1, e_2 callback) {
        this.camera1 = camera1;
        this.callback = callback;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        synchronized (camera1.z) {
            camera1.k = false;
            camera.startPreview();
        }
        callback.imageCaptured(data);
    }
}
