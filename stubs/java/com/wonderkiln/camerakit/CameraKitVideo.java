// Stand-in for com.wonderkiln:camerakit (CameraKitVideo), not the library.
package com.wonderkiln.camerakit;

import java.io.File;

/** A recorded video file. */
public class CameraKitVideo {

    private final File videoFile;

    public CameraKitVideo(File videoFile) {
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
