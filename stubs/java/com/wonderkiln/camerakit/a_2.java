// Stand-in for com.wonderkiln:camerakit's Camera1 implementation (minified a), not the library.
package com.wonderkiln.camerakit;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Drives the device camera through android.hardware.Camera: preview on a SurfaceView, pictures by
 * takePicture or from a preview frame, video by MediaRecorder.
 */
public class a_2 extends d_2 implements SurfaceHolder.Callback {

    /** The open camera; null while stopped. */
    public Camera d;
    public Camera.Parameters e;
    /** True while a picture is being taken. */
    public boolean k;
    /** Guards the camera for picture and video capture. */
    public final Object z = new Object();
    /** Capture method: 0 takePicture, 1 the next preview frame. */
    public int s_3;
    public MediaRecorder j;
    /** True while recording. */
    public boolean m;
    /** Told of the file when recording stops. */
    public f_2 y;

    private final SurfaceView preview;
    private SurfaceHolder surface;
    private int cameraId = -1;
    private int facing;
    private int flash;
    private File videoFile;

    a_2(SurfaceView preview) {
        this.preview = preview;
        preview.getHolder().addCallback(this);
    }

    @Override
    void start() {
        synchronized (z) {
            if (d != null) return;
            cameraId = findCamera(facing);
            if (cameraId < 0) return;
            d = Camera.open(cameraId);
            e = d.getParameters();
            applyFlash();
            d.setParameters(e);
            d.setDisplayOrientation(previewRotation());
            startPreview();
        }
    }

    @Override
    void stop() {
        synchronized (z) {
            if (d == null) return;
            j();
            d.stopPreview();
            d.release();
            d = null;
            e = null;
            k = false;
        }
    }

    @Override
    public void j() {
        synchronized (z) {
            if (!m) return;
            m = false;
            try {
                j.stop();
                if (y != null) y.videoCaptured(videoFile);
            } catch (RuntimeException ex) {
                // stop() fails when nothing was recorded; the file holds no video.
                videoFile.delete();
            }
            y = null;
            t();
        }
    }

    /** Rotation of a captured picture or video relative to the camera sensor, in degrees. */
    public int l() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayDegrees();
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
    }

    /** Prepares the recorder on the open camera; maxDuration 0 means no limit. */
    public boolean r(File file, int maxDuration) throws IOException {
        if (d == null) return false;
        j = new MediaRecorder();
        d.unlock();
        j.setCamera(d);
        j.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        j.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        j.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
        j.setOutputFile(file.getPath());
        j.setOrientationHint(l());
        if (maxDuration > 0) j.setMaxDuration(maxDuration);
        videoFile = file;
        j.prepare();
        return true;
    }

    /** Releases the recorder and gives the camera back to this process. */
    public void t() {
        if (j == null) return;
        j.reset();
        j.release();
        j = null;
        if (d != null) d.lock();
    }

    @Override
    void setFacing(int facing) {
        this.facing = facing;
        if (d != null) {
            stop();
            start();
        }
    }

    @Override
    void setFlash(int flash) {
        this.flash = flash;
        if (d != null) {
            applyFlash();
            d.setParameters(e);
        }
    }

    @Override
    void setMethod(int method) {
        s_3 = method;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized (z) {
            surface = holder;
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (z) {
            surface = null;
            if (d != null) d.stopPreview();
        }
    }

    private void startPreview() {
        if (d == null || surface == null) return;
        try {
            d.setPreviewDisplay(surface);
            d.startPreview();
        } catch (IOException ex) {
            Log.e("CameraView", "Camera preview could not start", ex);
        }
    }

    private void applyFlash() {
        String mode = flash == CameraKit.Constants.FLASH_ON ? Camera.Parameters.FLASH_MODE_ON
                : flash == CameraKit.Constants.FLASH_AUTO ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supported = e.getSupportedFlashModes();
        if (supported != null && supported.contains(mode)) e.setFlashMode(mode);
    }

    private int previewRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayDegrees();
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360;
    }

    private int displayDegrees() {
        Display display = preview.getDisplay();
        return display == null ? 0 : display.getRotation() * 90;
    }

    /** CameraKit's facing values equal Camera.CameraInfo's (0 back, 1 front). */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) return id;
        }
        return -1;
    }
}
