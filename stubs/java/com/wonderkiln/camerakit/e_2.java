// Stand-in for com.wonderkiln:camerakit's image-captured callback of CameraView (minified e), not the library.
package com.wonderkiln.camerakit;

/** Hands a captured JPEG to the caller's callback as a CameraKitImage. */
public class e_2 {

    private final CameraKitEventCallback<CameraKitImage> callback;

    public e_2(CameraView cameraView, CameraKitEventCallback<CameraKitImage> callback) {
        this.callback = callback;
    }

    void imageCaptured(byte[] jpeg) {
        if (callback != null) callback.callback(new CameraKitImage(jpeg));
    }
}
