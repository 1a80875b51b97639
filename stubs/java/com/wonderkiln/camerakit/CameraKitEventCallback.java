// Stand-in for com.wonderkiln:camerakit (CameraKitEventCallback), not the library.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {
    void callback(T event);
}
