// Stand-in for com.wonderkiln:camerakit's Camera1 preview-frame callback (minified c), not the library.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

/** Turns one preview frame into a JPEG turned by the capture rotation, and hands it on. */
public class c_2 implements Camera.PreviewCallback {

    private final a_2 camera1;
    private final e_2 callback;

    public c_2(a_2 camera1, e_2 callback) {
        this.camera1 = camera1;
        this.callback = callback;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(data, parameters.getPreviewFormat(), size.width, size.height, null)
                .compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        int rotation = camera1.l();
        if (rotation != 0) {
            Bitmap frame = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            out.reset();
            Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        callback.imageCaptured(out.toByteArray());
    }
}
