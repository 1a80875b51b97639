// Stand-in for the chat SDK's GIF decoder (im.crisp.client.playback.util, not served): Glide's GIF decoder over the
// animation's bytes, with its whole duration and the frame it is on.
package im.crisp.client.playback.util;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

public final class GifImage extends StandardGifDecoder {

    public GifImage(byte[] bytes) {
        super(new GifDecoder.BitmapProvider() {
            @Override
            public Bitmap obtain(int width, int height, Bitmap.Config config) {
                return Bitmap.createBitmap(width, height, config);
            }

            @Override
            public void release(Bitmap bitmap) {
            }

            @Override
            public byte[] obtainByteArray(int size) {
                return new byte[size];
            }

            @Override
            public void release(byte[] bytes) {
            }

            @Override
            public int[] obtainIntArray(int size) {
                return new int[size];
            }

            @Override
            public void release(int[] array) {
            }
        });
        read(bytes);
    }

    /** The time of all frames, in milliseconds. */
    public int getDuration() {
        int duration = 0;
        for (int i = 0; i < getFrameCount(); i++) duration += getDelay(i);
        return duration;
    }

    /** The frame the decoder advanced to. */
    public Bitmap getCurrentFrame() {
        return getNextFrame();
    }
}
