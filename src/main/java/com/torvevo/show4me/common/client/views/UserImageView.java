/*
 * Avatar view that shows a remote image over a single uppercase initial. The constructor inflates
 * a layout holding viewImage and viewText, then sets the initial and its color from attributes.
 * setImageAndSize maps a display size to a text size and an image size, then calls the static
 * loadImage, which skips a request when key, size and dimensions match the last one it issued.
 * setImageFile loads a local file through Glide with its own pair of text-visibility callbacks.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import com.torvevo.show4me.R;

import app.ui2.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.image.ImageLoadHelper;
import app.image.ReadyFailCallbacks;

import com.bumptech.glide.request.RequestOptions;

import app.refresh.HideViewTextAction;
import app.refresh.ShowViewTextAction;

public final class UserImageView extends RelativeLayout {
    /**
     * imageKey, imageSize, cachedWidth and cachedHeight record the last request loadImage issued;
     * the Integer dimensions are null until the first load, which forces that load to run.
     */
    public String imageKey;
    public ImageLoadHelper.ImageSize imageSize;
    public Integer cachedWidth;
    public Integer cachedHeight;
    /**
     * Placeholder passed to every URL load; only the X375 branch changes it, and nothing resets it
     * afterwards.
     */
    public int placeholderResId;

    public UserImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        placeholderResId = R.drawable.empty_avatar_placeholder;

        LayoutInflater.from(context).inflate(R.layout.view_user_image, this, true);

        TypedArray styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.UserImageView,
                0,
                0
        );

        // A missing or null text attribute becomes an empty string, which setText ignores because
        // it is blank, so the layout's own text stays.
        if (styledAttrs.hasValue(0)
                && styledAttrs.getString(0) != null) {
            setText(styledAttrs.getString(0));
        } else {
            setText("");
        }

        if (styledAttrs.hasValue(1)) {
            // Index 1 is read as a color resource id because setTextColor resolves it through
            // ContextCompat.getColor.
            setTextColor(styledAttrs.getResourceId(
                    1,
                    R.color.black
            ));
        }

        styledAttrs.recycle();
    }

    // Bits 4, 8 and 16 of defaultFlag make width, height and isStrictReuse take their default values.
    public static void loadImage(UserImageView objSelf,
                                 String imageKey, ImageLoadHelper.ImageSize imageSize, int width,
                                 int height, boolean isStrictReuse, int defaultFlag) {
        // setImageAndSize passes 28, which is 4 + 8 + 16, so width and height become 0 and
        // isStrictReuse becomes false whatever was passed.
        if ((defaultFlag & 4) != 0) {
            width = 0;
        }
        if ((defaultFlag & 8) != 0) {
            height = 0;
        }
        if ((defaultFlag & 16) != 0) {
            isStrictReuse = false;
        }

        boolean isReuse = false;

        // The call counts as a repeat only when key and size match and both cached dimensions
        // equal the new ones; Objects.equals also matches two null keys. Example: two calls with
        // the same key, S_128 and 0x0 reuse on the second call, because cachedWidth and
        // cachedHeight are 0 by then.
        if (Objects.equals(objSelf.imageKey, imageKey) && objSelf.imageSize == imageSize) {
            Integer cachedWidth = objSelf.cachedWidth;
            if (cachedWidth != null && cachedWidth.intValue() == width) {
                Integer cachedHeight = objSelf.cachedHeight;
                if (cachedHeight != null && cachedHeight.intValue() == height) {
                    isReuse = true;
                }
            }
        }
        boolean isReuseFlag = isReuse;
        // isStrictReuse forces a reload even for a repeat, and it is also handed to the helper.
        if (!isReuseFlag || isStrictReuse) {
            AppCompatImageView viewImage = objSelf.findViewById(R.id.viewImage);
            int placeholderResId = objSelf.placeholderResId;
            ImageLoadHelper it = ImageLoadHelper.INSTANCE;
            Function0<Unit> onLoadImageCallback = new HideViewTextAction(objSelf);
            Function0<Unit> onLoadImageErrorCallback = new ShowViewTextAction(objSelf);

            int width1 = width;
            ImageLoadHelper.loadImage$default(
                    it,
                    viewImage,
                    imageKey,
                    imageSize,
                    width,
                    height,
                    null,
                    false,
                    false,
                    false,
                    placeholderResId,
                    null,
                    0,
                    onLoadImageCallback::invoke,
                    onLoadImageErrorCallback::invoke,
                    isStrictReuse,
                    3552);

            // The cache is updated as soon as the request is issued, not when it succeeds, so a
            // repeat call for a failed key is skipped unless isStrictReuse is set.
            objSelf.imageKey = imageKey;
            objSelf.imageSize = imageSize;
            objSelf.cachedWidth = width1;
            objSelf.cachedHeight = height;
        }
    }

    public final void setImageFile(File file) {
        AppCompatImageView viewImage = findViewById(R.id.viewImage);
        ImageLoadHelper it = ImageLoadHelper.INSTANCE;
        Function0<Unit> hideTextAction = () -> {
            AppCompatTextView viewText = findViewById(R.id.viewText);
            ViewUtils.setVisibleOrGone(viewText, false);
            return Unit.INSTANCE;
        };
        Function0<Unit> showTextAction = () -> {
            AppCompatTextView viewText = findViewById(R.id.viewText);
            ViewUtils.setVisibleOrGone(viewText, true);
            return Unit.INSTANCE;
        };
        // This path does not touch loadImage's cache fields, so a later loadImage call compares
        // against the last URL request, not this file.
        RequestOptions options = it.buildOptions(ImageLoadHelper.Priority.PRIORITY_MEDIUM, 0, null, 0, false, false, true, 0, 0);
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(viewImage).asDrawable().apply(options);
        request.load(file);
        request.listener(new ReadyFailCallbacks(showTextAction, hideTextAction));
        request.into(viewImage);
    }

    /**
     * Text sizes are in sp, setTextSize's default unit; X375 requests S_512 and every other size
     * requests S_128. The initial is set after the load starts, and a blank text leaves the
     * previous initial.
     */
    public final void setImageAndSize(String image, String text, ImageSize size) {
        AppCompatTextView viewText;
        switch (size) {
            case X375:
                viewText = (AppCompatTextView) findViewById(R.id.viewText);
                viewText.setTextSize((float) 200);
                AppCompatTextView viewTextForColor = (AppCompatTextView) findViewById(R.id.viewText);
                viewTextForColor.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white_opacity_20));
                this.placeholderResId = R.drawable.empty_big_avatar_placeholder;
                loadImage(this, image, ImageLoadHelper.ImageSize.S_512, 0, 0, false, 28);
                break;
            case X80:
                viewText = (AppCompatTextView) this.findViewById(R.id.viewText);
                viewText.setTextSize((float) 24);
                loadImage(this, image, ImageLoadHelper.ImageSize.S_128, 0, 0, false, 28);
                break;
            case L48:
                viewText = (AppCompatTextView) this.findViewById(R.id.viewText);
                viewText.setTextSize((float) 16);
                loadImage(this, image, ImageLoadHelper.ImageSize.S_128, 0, 0, false, 28);
                break;
            case M40:
            case S32:
                viewText = (AppCompatTextView) this.findViewById(R.id.viewText);
                viewText.setTextSize((float) 14);
                loadImage(this, image, ImageLoadHelper.ImageSize.S_128, 0, 0, false, 28);
                break;
            case S20:
                viewText = (AppCompatTextView) this.findViewById(R.id.viewText);
                viewText.setTextSize((float) 12);
                loadImage(this, image, ImageLoadHelper.ImageSize.S_128, 0, 0, false, 28);
                break;
            default:
                break;
        }

        this.setText(text);
    }

    public final void setText(String value) {
        if (!StringsKt.isBlank(value)) {
            AppCompatTextView viewText = (AppCompatTextView) this.findViewById(R.id.viewText);
            Locale locale = Locale.getDefault();
            // Only the first character of the upper-cased value is shown, using the default
            // locale: "anna" shows "A".
            String upperCase = value.toUpperCase(locale);
            viewText.setText(String.valueOf(StringsKt.first(upperCase)));
        }
    }

    /**
     * Takes a color resource id, not a color int.
     */
    public final void setTextColor(int color) {
        AppCompatTextView viewText = (AppCompatTextView) this.findViewById(R.id.viewText);
        viewText.setTextColor(ContextCompat.getColor(this.getContext(), color));
    }

    public enum ImageSize {
        X375,
        X80,
        L48,
        M40,
        S32,
        S20;
    }
}
