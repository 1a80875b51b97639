// Stand-in for the chat SDK's GIF frame (im.crisp.client.playback.util, not served): one decoded frame, drawn at the size
// of an animation's row in the chat's picker.
package im.crisp.client.playback.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class GifFrame extends BitmapDrawable {
    /** The size a frame is cut to, in pixels. */
    public static float width = 240f;
    public static float height = 240f;
    public static Resources resources = Resources.getSystem();

    public GifFrame(Bitmap bitmap, Resources resources) {
        super(resources, bitmap);
    }
}
