/*
 * Builds and starts Glide requests that load an image url into an ImageView. loadImage$default
 * resolves Kotlin-style default arguments from a bit mask and obtains a RequestManager. It builds
 * RequestOptions through buildOptions, may rewrite the url to a sized .webp variant, then sets the
 * transition, an optional ImageLoadListener from buildListener, and the target view. INSTANCE
 * holds no state and only serves as the receiver for these calls, and getPriority maps the app's
 * Priority enum onto Glide's.
 */
package app.image;

import app.model.ViewExtensionsKt;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;


import java.util.UUID;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadHelper {

    public static final ImageLoadHelper INSTANCE = new ImageLoadHelper();

    /**
     * getPriority maps these to Glide's IMMEDIATE, NORMAL and LOW, in that order.
     */
    public enum Priority {
        PRIORITY_HIGH, PRIORITY_MEDIUM, PRIORITY_LOW
    }

    /**
     * Chooses which url variant loadImage$default requests. ORIGINAL keeps the url, MAX_SIZE swaps
     * the extension for .webp, and the S_ sizes put _512, _256 or _128 before .webp.
     */
    public enum ImageSize {
        ORIGINAL, MAX_SIZE, S_512, S_256, S_128
    }

    /**
     * Zero ids and a null drawable mean no placeholder or error image. Each setter's result is
     * cast back to RequestOptions and kept, so later steps build on it.
     */
    public final RequestOptions buildOptions(Priority contentPriority, int placeholderId, Drawable placeholder, int errorPlaceholderId, boolean isCircleCrop, boolean isCenterCrop, boolean isSignature, int origHeight, int origWidth) {
        RequestOptions options = new RequestOptions();
        RequestOptions options2 = options.priority(getPriority(contentPriority));
        Intrinsics.checkNotNullExpressionValue(options2, "options.priority(getPriority(contentPriority))");
        RequestOptions options3 = (RequestOptions) options2;
        // A placeholder resource id wins over a placeholder drawable. The drawable is used only
        // when the id is 0.
        if (placeholderId != 0) {
            RequestOptions options4 = options3.placeholder(placeholderId);
            Intrinsics.checkNotNullExpressionValue(options4, "options.placeholder(placeholderId)");
            options3 = (RequestOptions) options4;
        } else if (placeholder != null) {
            RequestOptions options5 = options3.placeholder(placeholder);
            Intrinsics.checkNotNullExpressionValue(options5, "options.placeholder(placeholder)");
            options3 = (RequestOptions) options5;
        }
        if (errorPlaceholderId != 0) {
            RequestOptions options7 = options3.error(errorPlaceholderId);
            Intrinsics.checkNotNullExpressionValue(options7, "options.error(errorPlaceholderId)");
            options3 = (RequestOptions) options7;
        }
        if (isCircleCrop) {
            RequestOptions options8 = options3.circleCrop();
            Intrinsics.checkNotNullExpressionValue(options8, "options.circleCrop()");
            options3 = (RequestOptions) options8;
        }
        if (isCenterCrop) {
            RequestOptions options9 = options3.centerCrop();
            Intrinsics.checkNotNullExpressionValue(options9, "options.centerCrop()");
            options3 = (RequestOptions) options9;
        }

        // The override size never exceeds 1024 on either side. Sizes already within it pass
        // unchanged, including the 0 defaults from loadImage$default.
        int imageMaxSize = 1024;
        int destHeight;
        int destWidth;
        RequestOptions options10;
        if (origWidth <= imageMaxSize && origHeight <= imageMaxSize) {
            options10 = options3.override(origWidth, origHeight);
            Intrinsics.checkNotNullExpressionValue(options10, "options.override(origWidth, origHeight)");
        } else {
            // Scale down so that no side exceeds the maximum size
            if (origWidth > imageMaxSize) {
                // A wide image is scaled by its width first: 2048 by 1024 gives tempHeight
                // 1024*1024/2048 = 512, so the override is 1024 by 512. If the scaled height still
                // exceeds 1024, as for 1500 by 3000 (tempHeight 2048), the height is pinned to
                // 1024 instead.
                int tempHeight = (origHeight * imageMaxSize) / origWidth;
                if (tempHeight > imageMaxSize) {
                    destHeight = imageMaxSize;
                } else {
                    destHeight = tempHeight;
                }
            } else {
                // Only a too-tall image reaches here, since one side exceeds 1024 and it is not
                // the width.
                destHeight = imageMaxSize;
            }
            if (destHeight == imageMaxSize) {
                // Once the height is pinned, the width follows the aspect ratio: 1500 by 3000
                // gives 1500*1024/3000 = 512, and 800 by 2000 gives 409. origHeight is above zero
                // here, because the height is pinned only when it, or the scaled height, reaches
                // 1024.
                destWidth = (origWidth * imageMaxSize) / origHeight;
            } else {
                // Otherwise the width was the long side and is capped at 1024.
                destWidth = imageMaxSize;
            }
            options10 = options3.override(destWidth, destHeight);
            Intrinsics.checkNotNullExpressionValue(options10, "{\n                val destHeight = if (origWidth > Constants.IMAGE_MAX_SIZE) {\n                    val tempHeight = origHeight * Constants.IMAGE_MAX_SIZE / origWidth\n                    if (tempHeight > Constants.IMAGE_MAX_SIZE) Constants.IMAGE_MAX_SIZE\n                    else tempHeight\n                } else Constants.IMAGE_MAX_SIZE\n\n                val destWidth = if (destHeight == Constants.IMAGE_MAX_SIZE)\n                    origWidth * Constants.IMAGE_MAX_SIZE / origHeight\n                else Constants.IMAGE_MAX_SIZE\n                options.override(destWidth, destHeight)\n            }");
        }
        RequestOptions options11 = (RequestOptions) options10;
        if (isSignature) {
            // A random UUID key makes this request's cache key unlike any earlier one, so Glide's
            // caches never return a previously stored result for it.
            options11.signature(new ObjectKey(UUID.randomUUID()));
        }
        return options11;
    }

    /**
     * Returns null when neither callback is given, and loadImage$default then attaches no
     * listener. The url passed in is the one before any .webp rewrite, and ImageLoadListener uses
     * it for its retry.
     */
    public final RequestListener<Drawable> buildListener(ep.a_2<Unit> onSuccess, ep.a_2<Unit> onFailure, ImageView imageView, String imageUrl, int placeholderId) {
        if (onSuccess == null && onFailure == null) {
            return null;
        }
        RequestListener<Drawable> imageLoadListener = new ImageLoadListener(onSuccess, imageUrl, imageView, placeholderId, onFailure);
        return imageLoadListener;
    }

    /**
     * Only url, imageSize and contentPriority are null-checked, and imageView goes straight to
     * Glide.with. Bits 1 and 2 of defaultMask, which belong to imageView and url, have no default
     * here.
     */
    public static void loadImage$default(ImageLoadHelper imageLoadHelper, ImageView imageView, String url, ImageSize imageSize, int origHeight, int origWidth, Priority contentPriority, boolean isCrossFade, boolean isCircleCrop, boolean isCenterCrop, int placeholderId, Drawable placeholder, int errorPlaceholderId, ep.a_2 onSuccess, ep.a_2 onFailure, boolean isSignature, int defaultMask) {
        // Each set bit of defaultMask replaces the matching argument with its default value
        imageSize = (defaultMask & 4) != 0 ? ImageSize.ORIGINAL : imageSize;
        origHeight = (defaultMask & 8) != 0 ? 0 : origHeight;
        origWidth = (defaultMask & 16) != 0 ? 0 : origWidth;
        contentPriority = (defaultMask & 32) != 0 ? Priority.PRIORITY_MEDIUM : contentPriority;
        isCrossFade = (defaultMask & 64) != 0 ? false : isCrossFade;
        isCircleCrop = (defaultMask & 128) != 0 ? false : isCircleCrop;
        isCenterCrop = (defaultMask & 256) != 0 ? false : isCenterCrop;
        placeholderId = (defaultMask & 512) != 0 ? 0 : placeholderId;
        placeholder = (defaultMask & 1024) != 0 ? null : placeholder;
        errorPlaceholderId = (defaultMask & 2048) != 0 ? 0 : errorPlaceholderId;
        onSuccess = (defaultMask & 4096) != 0 ? null : onSuccess;
        onFailure = (defaultMask & 8192) != 0 ? null : onFailure;
        isSignature = (defaultMask & 16384) != 0 ? false : isSignature;

        Intrinsics.checkNotNullParameter(url, "url");

        Intrinsics.checkNotNullParameter(imageSize, "imageSize");

        Intrinsics.checkNotNullParameter(contentPriority, "contentPriority");

        RequestManager requestManager;
        // Glide.with throws IllegalArgumentException when it cannot start a load for the view,
        // such as when its activity is destroyed. The warning is logged and the method returns
        // without loading.
        try {
            requestManager = Glide.with(imageView);
        } catch (IllegalArgumentException e) {
            ViewExtensionsKt.logWarningWithThrowable("ImageHelper.loadImage()", "", e);
            requestManager = null;
        }
        if (requestManager == null) {
            return;
        }
        // The test is case-sensitive, so .GIF is not matched. A .gif url is loaded as an animated
        // GIF and is never rewritten to .webp.
        boolean contains = StringsKt.endsWith(url, ".gif", false);
        RequestOptions options = imageLoadHelper.buildOptions(contentPriority, placeholderId, placeholder, errorPlaceholderId, isCircleCrop, isCenterCrop, isSignature, origHeight, origWidth);
        RequestBuilder builder;
        if (contains) {
            builder = requestManager.asGif();
            Intrinsics.checkNotNullExpressionValue(builder, "requestManager.asGif()");
        } else {
            builder = requestManager.asDrawable();
        }
        RequestBuilder apply = builder.apply(options);
        Intrinsics.checkNotNullExpressionValue(apply, "builder.apply(options)");
        RequestBuilder request = apply;

        // Load a pre-sized .webp variant unless the original is wanted
        String imageUrl = url;
        // An empty url skips the rewrite. Every size other than ORIGINAL expects a dot in the url:
        // StringsKt.lastIndexOf returns -1 without one, and substring then throws
        // StringIndexOutOfBoundsException.
        if (!contains && url.length() > 0) {
            // Each size keeps the text before the dot found by StringsKt.lastIndexOf and appends its suffix. With
            // that dot before jpg, photo.jpg becomes photo.webp for MAX_SIZE and photo_256.webp
            // for S_256.
            switch (imageSize) {
                case ORIGINAL:
                    break;
                case MAX_SIZE:
                    String substring = url.substring(0, StringsKt.lastIndexOf(url, '.', StringsKt.getLastIndex(url), false));
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = Intrinsics.stringPlus(substring, ".webp");
                    break;
                case S_512:
                    String substring2 = url.substring(0, StringsKt.lastIndexOf(url, '.', StringsKt.getLastIndex(url), false));
                    Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = Intrinsics.stringPlus(substring2, "_512.webp");
                    break;
                case S_256:
                    String substring3 = url.substring(0, StringsKt.lastIndexOf(url, '.', StringsKt.getLastIndex(url), false));
                    Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = Intrinsics.stringPlus(substring3, "_256.webp");
                    break;
                case S_128:
                    String substring4 = url.substring(0, StringsKt.lastIndexOf(url, '.', StringsKt.getLastIndex(url), false));
                    Intrinsics.checkNotNullExpressionValue(substring4, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = Intrinsics.stringPlus(substring4, "_128.webp");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        Intrinsics.checkNotNullParameter(imageUrl, "message");
        request.load(imageUrl);

        // Both branches install new DrawableTransitionOptions and differ only in the factory: the
        // shared NoTransitionFactory, or a 300 ms cross-fade.
        if (!isCrossFade) {
            request.transition(new DrawableTransitionOptions().transition(NoTransitionFactory.INSTANCE));
        } else {
            request.transition(new DrawableTransitionOptions().crossFade(300));
        }

        // The listener has to be attached before into, because into starts the load with the
        // builder as it stands.
        RequestListener<Drawable> buildListener = imageLoadHelper.buildListener(onSuccess, onFailure, imageView, url, placeholderId);
        if (buildListener != null) {
            request.listener(buildListener);
        }
        request.into(imageView);
    }

    private static com.bumptech.glide.Priority getPriority(Priority priority) {
        switch (priority) {
            case PRIORITY_HIGH:
                return com.bumptech.glide.Priority.IMMEDIATE;
            case PRIORITY_MEDIUM:
                return com.bumptech.glide.Priority.NORMAL;
            case PRIORITY_LOW:
                return com.bumptech.glide.Priority.LOW;
            // A Priority constant added without a case here throws NoWhenBranchMatchedException at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
