/*
 * Image view that loads a URL through ImageLoadHelper, skips repeat requests, and can switch to a
 * broken-image fallback look and back. The public setters for scale type, tint list, tint mode,
 * background and max height are overridden to remember each value. The private apply* helpers
 * change the same properties without remembering them. showFallbackImage uses the helpers, so
 * clearFallbackState can reapply the remembered values. The static loadImage caches the URL, size,
 * dimensions and source tag of the last request, and clearImage wipes that cache.
 */
package com.torvevo.show4me.common.client.views;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevo.show4me.R;

import java.util.Objects;

import app.image.ImageLoadHelper;

import kotlin.text.StringsKt;

import app.refresh.ImageLoadedAction;
import app.refresh.ImageReadyAction;
import app.refresh.InvokeCallback;
import app.refresh.LoadImageAction;

import app.delay.DelayedClickRunnable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WebImageView extends AppCompatImageView {

    /**
     * These hold the last request's parameters; cachedWidth and cachedHeight are null before any
     * load and after clearImage, which makes the next load run.
     */
    public String imageUrl;
    public ImageLoadHelper.ImageSize imageSize;
    public Integer cachedWidth;
    /**
     * True between showFallbackImage and clearFallbackState; while true, loadImage posts no
     * DelayedClickRunnable for a blank URL.
     */
    public boolean showingFallback;
    public Integer cachedHeight;
    public String sourceTag;
    /**
     * Max height applied only while the fallback is shown; null when attrs is null or index 0 is
     * absent.
     */
    public final Integer fallbackMaxHeight;
    public ScaleType scaleType;
    public ColorStateList imageTintList;
    public PorterDuff.Mode imageTintMode;
    public Drawable background;
    public int maxHeight;

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Seeds the remembered scale type with the current one, so clearFallbackState has a value
        // to restore even if setScaleType is never called.
        scaleType = getScaleType();

        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.WebImageView, 0, 0);

            fallbackMaxHeight = styledAttrs.hasValue(0)
                    ? styledAttrs.getDimensionPixelOffset(0, 0)
                    : null;

            styledAttrs.recycle();
        } else {
            fallbackMaxHeight = null;
        }
    }

    /**
     * Sets a centered broken-image icon, a grey tint and a grey background, all through apply* so
     * the remembered values survive. Max height changes only when fallbackMaxHeight is set.
     */
    public static void showFallbackImage(WebImageView self) {
        self.applyScaleType(ScaleType.CENTER);
        self.setImageResource(R.drawable.ic_image_broken_24);
        self.applyImageTintList(ColorStateList.valueOf(ContextCompat.getColor(
                self.getContext(), R.color.gray_opacity_32
        )));
        self.applyImageTintMode(PorterDuff.Mode.SRC_IN);
        self.applyBackground(new ColorDrawable(ContextCompat.getColor(
                self.getContext(), R.color.gray_without_opacity_06
        )));

        Number fallbackMaxHeight = self.fallbackMaxHeight;
        if (fallbackMaxHeight != null) {
            self.applyMaxHeight(fallbackMaxHeight.intValue());
        }

        self.showingFallback = true;
    }

    public static final void clearFallbackState(WebImageView self) {
        // Repeated calls do nothing once the fallback is cleared. Max height is restored only when
        // fallbackMaxHeight is non-null, because showFallbackImage changes it only then.
        if (!self.showingFallback) {
            return;
        }

        self.applyScaleType(self.scaleType);
        self.applyImageTintList(self.imageTintList);
        self.applyImageTintMode(self.imageTintMode);
        self.applyBackground(self.background);

        Number fallbackMaxHeight = self.fallbackMaxHeight;
        if (fallbackMaxHeight != null) {
            fallbackMaxHeight.intValue();
            self.applyMaxHeight(self.maxHeight);
        }
        self.showingFallback = false;
    }

    // Bits 4 to 64 of defaultFlag make the matching optional argument take its default value.
    public static void loadImage(WebImageView objSelf,
                                 String url,
                                 ImageLoadHelper.ImageSize imageSize,
                                 int heightPx,
                                 int widthPx,
                                 String repeatedUri,
                                 Function0<Unit> onImageDisplayed,
                                 Function0<Unit> onFailed,
                                 int defaultFlag) {
        int optionsFlags;

        // Passing 124, which is 4 + 8 + 16 + 32 + 64, sets height and width to 0 and the source
        // tag and both callbacks to null.
        if ((defaultFlag & 4) != 0) {
            heightPx = 0;
        }
        if ((defaultFlag & 8) != 0) {
            widthPx = 0;
        }
        if ((defaultFlag & 16) != 0) {
            repeatedUri = null;
        }
        if ((defaultFlag & 32) != 0) {
            onImageDisplayed = null;
        }
        if ((defaultFlag & 64) != 0) {
            onFailed = null;
        }

        // A null url clears the image and the cached request. Otherwise, when StringsKt.isBlank holds, a
        // DelayedClickRunnable is posted unless the fallback is already shown.
        if (url == null || StringsKt.isBlank(url)) {
            if (url == null) {
                objSelf.clearImage();
            } else if (!objSelf.showingFallback) {
                objSelf.post(new DelayedClickRunnable(objSelf));
            }
        } else {
            Integer cachedWidth = objSelf.cachedWidth;
            Integer cachedHeight = objSelf.cachedHeight;
            // A request is a repeat only when URL, size, both dimensions and source tag all equal
            // the stored ones; a repeat does nothing at all, callbacks included.
            boolean isSameRequest = Objects.equals(objSelf.imageUrl, url)
                    && objSelf.imageSize == imageSize
                    && cachedWidth != null && cachedWidth.intValue() == widthPx
                    && cachedHeight != null && cachedHeight.intValue() == heightPx
                    && Objects.equals(objSelf.sourceTag, repeatedUri);

            if (!isSameRequest) {
                ColorDrawable placeholder;
                ImageLoadHelper it;
                ImageLoadHelper.ImageSize requestSize;
                Function0<Unit> onReady;
                Function0<Unit> onError;
                // With no source tag, the load gets a grey placeholder and the caller's size. With
                // a tag, size and placeholder are null, and the error callback LoadImageAction
                // receives the tag, the size and both caller callbacks.
                if (repeatedUri == null || StringsKt.isBlank(repeatedUri)) {
                    placeholder = new ColorDrawable(ContextCompat.getColor(objSelf.getContext(), R.color.gray_without_opacity_06));
                    it = ImageLoadHelper.INSTANCE;
                    onReady = new ImageLoadedAction(objSelf, onImageDisplayed);
                    onError = new ImageReadyAction(objSelf, onFailed);
                    optionsFlags = 19424;
                    requestSize = imageSize;
                } else {
                    it = ImageLoadHelper.INSTANCE;
                    requestSize = null;
                    placeholder = null;
                    onReady = new InvokeCallback(onImageDisplayed);
                    onError = new LoadImageAction(objSelf, repeatedUri, imageSize, onImageDisplayed, onFailed);
                    optionsFlags = 20452;
                }

                // Width is passed before height here, the reverse of this method's parameter
                // order.
                ImageLoadHelper.loadImage$default(
                        it,
                        objSelf,
                        url,
                        requestSize,
                        widthPx,
                        heightPx,
                        null,
                        false,
                        false,
                        false,
                        0,
                        placeholder,
                        0,
                        onReady::invoke,
                        onError::invoke,
                        false,
                        optionsFlags);

                // The cache is stored when the request is issued, so a repeat call during or after
                // a failed load is skipped.
                objSelf.imageUrl = url;
                objSelf.imageSize = imageSize;
                objSelf.cachedWidth = widthPx;
                objSelf.cachedHeight = heightPx;
                objSelf.sourceTag = repeatedUri;
            }
        }
    }

    /**
     * Resets every cached field to null, so the next loadImage call with any URL issues a request.
     */
    public final void clearImage() {
        this.setImageBitmap(null);
        this.setBackgroundColor(ContextCompat.getColor(
                this.getContext(), R.color.gray_without_opacity_06
        ));
        this.imageUrl = null;
        this.imageSize = null;
        this.cachedWidth = null;
        this.cachedHeight = null;
        this.sourceTag = null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackground(Drawable background) {
        // Each overridden setter calls super and then remembers the value for clearFallbackState.
        super.setBackground(background);
        this.background = background;
    }

    @Override
    public void setImageTintList(ColorStateList tint) {
        super.setImageTintList(tint);
        this.imageTintList = tint;
    }

    @Override
    public void setImageTintMode(PorterDuff.Mode tintMode) {
        super.setImageTintMode(tintMode);
        this.imageTintMode = tintMode;
    }

    @Override
    public void setMaxHeight(int maxHeightPx) {
        super.setMaxHeight(maxHeightPx);
        this.maxHeight = maxHeightPx;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        this.scaleType = scaleType;
    }

    // The apply* helpers set a value without remembering it, so the fallback look can be undone.
    private void applyScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    private void applyImageTintList(ColorStateList tint) {
        super.setImageTintList(tint);
    }

    private void applyImageTintMode(PorterDuff.Mode tintMode) {
        super.setImageTintMode(tintMode);
    }

    private void applyMaxHeight(int maxHeightPx) {
        super.setMaxHeight(maxHeightPx);
    }

    private void applyBackground(Drawable background) {
        super.setBackground(background);
    }
}
