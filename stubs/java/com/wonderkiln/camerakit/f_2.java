// Stand-in for com.wonderkiln:camerakit's video-captured callback of CameraView (minified f), not the library.
package com.wonderkiln.camerakit;

import java.io.File;

/** Hands a recorded video file to the caller's callback as a CameraKitVideo. */
public class f_2 {

    private final CameraKitEventCallback<CameraKitVideo> callback;

    public f_2(CameraView cameraView, CameraKitEventCallback<CameraKitVideo> callback) {
        this.callback = callback;
    }

    void videoCaptured(File file) {
        if (callback != null) callback.callback(new CameraKitVideo(file));
    }
}
