/*
 * Shows one GIF message as an animation in a gallery row. bind asks MessageActions to load the GIF
 * with this holder as listener; playFrames then crops and scales every frame up front, and a Timer
 * cycles through them until stop cancels it. Each playFrames call cancels the previous timer
 * first, so a recycled row never runs two animations into the same image view.
 */
package im.crisp.client.ui.gallery.gif;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.data.model.GifMessage;
import im.crisp.client.internal.loader.MessageActions;
import im.crisp.client.socket.TrackingManager;
import im.crisp.client.playback.util.GifFrame;
import im.crisp.client.playback.util.GifImage;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class GifViewHolder extends RecyclerView.ViewHolder implements MessageActions.GifListener {

    private final AppCompatImageView imageView;

    /**
     * Belongs to the current animation; null when none is running.
     */
    private Timer frameTimer;

    public GifViewHolder(final View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image_gif);
    }

    // region IMPLEMENTATION

    private void stopTimer() {
        if (frameTimer != null) {
            frameTimer.cancel();
            // purge drops the cancelled task from the queue, and nulling the field makes a second
            // stopTimer call do nothing.
            frameTimer.purge();
            frameTimer = null;
        }
    }

    private static void openMessage(final GifMessage message, final View view) {
        TrackingManager.getInstance().send(message);
    }

    private void startFrames(final GifImage gif) {
        // Clear previously used resources
        stopTimer();

        // Prepare timer
        frameTimer = new Timer();

        // Make preparations per gif
        final float finalWidth = GifFrame.width;
        final float finalHeight = GifFrame.height;
        final int originalWidth = gif.getWidth();
        final int originalHeight = gif.getHeight();

        // Takes the larger ratio so the scaled frame covers the target on both axes, and the crop
        // below trims the overflow. Example: target 100x100 and GIF 200x100 give max(0.5, 1.0) =
        // 1.0, a 100x100 crop at left 50, top 0.
        final float resizalRatio = Math.max(finalWidth / originalWidth, finalHeight / originalHeight);
        final Matrix resizalMatrix = new Matrix();
        resizalMatrix.setScale(resizalRatio, resizalRatio);

        final int cropWidth = (int) Math.floor(finalWidth / resizalRatio);
        final int cropHeight = (int) Math.floor(finalHeight / resizalRatio);
        final int cropLeft = (originalWidth - cropWidth) / 2;
        final int cropTop = (originalHeight - cropHeight) / 2;

        // Decode, scale and prepare frames
        final int duration = gif.getDuration();
        final int frameCount = gif.getFrameCount();
        final ArrayList<GifFrame> frames = new ArrayList<>(frameCount);
        for (int i = 0; i < frameCount; i++) {
            // Move to the next frame of the gif
            gif.advance();

            // Crop and scale the bitmap according to the given dimensions
            Bitmap original = gif.getCurrentFrame();
            // Cuts the centered crop region from the full frame, then scales it by the ratio,
            // giving roughly the target size.
            Bitmap resized = Bitmap.createBitmap(original, cropLeft, cropTop, cropWidth, cropHeight, resizalMatrix, false);
            GifFrame drawable = new GifFrame(resized, GifFrame.resources);

            frames.add(drawable);
        }

        // Schedule timed frame change
        GifFrameTask task = new GifFrameTask(frames, frameCount);
        // The period splits the total duration evenly: 1000 ms over 10 frames repeats every 100
        // ms, starting at once.
        frameTimer.schedule(task, 0, duration / frameCount);
    }

    // endregion IMPLEMENTATION

    // region CONTRACTED API

    public final void bind(final GifMessage message) {
        // Registers this holder as the listener; the loader later calls playFrames or stop.
        MessageActions.getInstance().loadGif(message, this);
        // Reinstalled on every bind so a click refers to the message now shown, not the one from
        // before the row was recycled.
        imageView.setOnClickListener(view -> openMessage(message, view));
    }

    // endregion CONTRACTED API

    // region LISTENERS

    @Override
    public void playFrames(final GifImage gif) {
        startFrames(gif);
    }

    @Override
    public void stop() {
        stopTimer();
    }

    // endregion LISTENERS

    // region NESTED

    public class GifFrameTask extends TimerTask {
        public int frameIndex = 0;
        public final ArrayList frames;
        public final int frameCount;

        public GifFrameTask(ArrayList frames, int frameCount) {
            this.frames = frames;
            this.frameCount = frameCount;
        }

        // Shows the current frame, then moves to the next one, wrapping around at the end
        private void showFrame(ArrayList frames, int frameCount) {
            imageView.setImageDrawable((Drawable) frames.get(frameIndex));
            frameIndex++;
            if (frameIndex >= frameCount) {
                frameIndex = 0;
            }
        }

        @Override
        public void run() {
            // Timer tasks run on the timer's own thread, and Android views may only be changed on
            // the UI thread, so the frame swap is posted there.
            Crisp.runOnUiThread(() -> showFrame(frames, frameCount));
        }
    }

    // endregion NESTED
}
