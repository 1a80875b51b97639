// Stand-in for the chat SDK's image view base (im.crisp.client internals, not served): an image view that sets itself up
// through its subclass's init, and loads an image from an address (Glide) into its subclass's setBitmap once it is laid out.
package im.crisp.client.playback.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class BaseImageView extends AppCompatImageView {
    /** Set by the subclass once the bitmap it was given is laid out in the view. */
    protected boolean fitted;
    private Bitmap loaded;

    public BaseImageView(Context context) {
        super(context);
        init(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract void init(Context context);

    public abstract void setBitmap(Bitmap bitmap);

    public void setImageURL(String url) {
        fitted = false;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                loaded = resource;
                if (getMeasuredWidth() > 0) setBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                loaded = null;
            }
        });
    }

    /** A bitmap that came before the view was measured is set once the view is laid out. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!fitted && loaded != null) setBitmap(loaded);
    }
}
