package app.image;

import app.model.ViewExtensionsKt;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import f3.j_2;
import f3.l_2;

import java.util.UUID;

import np.m_2;
import np.q_2;

import s2.h_2;

import t8.o6_2;

import kotlin.Unit;

import app.kotlin.internal.c0_2;

public final class ImageLoadHelper {

    public static final ImageLoadHelper INSTANCE = new ImageLoadHelper();

    public enum Priority {
        PRIORITY_HIGH, PRIORITY_MEDIUM, PRIORITY_LOW
    }

    public enum ImageSize {
        ORIGINAL, MAX_SIZE, S_512, S_256, S_128
    }

    /**
     * Zero ids and a null drawable mean no placeholder or error image. Each setter's result is
     * cast back to o3.e_2 and kept, so later steps build on it.
     */
    public final o3.e_2 buildOptions(Priority contentPriority, int placeholderId, Drawable placeholder, int errorPlaceholderId, boolean isCircleCrop, boolean isCenterCrop, boolean isSignature, int origHeight, int origWidth) {
        o3.a_2<o3.e_2> options = new o3.e_2();
        o3.a_2 options2 = options.o(getPriority(contentPriority));
        c0_2.e(options2, "options.priority(getPriority(contentPriority))");
        o3.a_2 options3 = (o3.e_2) options2;
        // A nonzero placeholderId wins, and the drawable is used only when the id is 0.
        if (placeholderId != 0) {
            o3.a_2 options4 = options3.l(placeholderId);
            c0_2.e(options4, "options.placeholder(placeholderId)");
            options3 = (o3.e_2) options4;
        } else if (placeholder != null) {
            o3.a_2 options5 = options3.m(placeholder);
            c0_2.e(options5, "options.placeholder(placeholder)");
            options3 = (o3.e_2) options5;
        }
        if (errorPlaceholderId != 0) {
            o3.a_2 options7 = options3.g(errorPlaceholderId);
            c0_2.e(options7, "options.error(errorPlaceholderId)");
            options3 = (o3.e_2) options7;
        }
        if (isCircleCrop) {
            o3.a_2 options8 = options3.t(l_2.b, new j_2());
            c0_2.e(options8, "options.circleCrop()");
            options3 = (o3.e_2) options8;
        }
        // Circle and center crop are independent flags; with both set, both are added, circle crop
        // first.
        if (isCenterCrop) {
            o3.a_2 options9 = options3.t(l_2.c, new f3.h_2());
            c0_2.e(options9, "options.centerCrop()");
            options3 = (o3.e_2) options9;
        }

        int imageMaxSize = 1024;
        int destHeight;
        int destWidth;
        o3.a_2 options10;
        // Sizes of at most 1024 on both sides pass through unchanged, including the loadImage
        // defaults of 0 by 0.
        if (origWidth <= imageMaxSize && origHeight <= imageMaxSize) {
            options10 = options3.k(origWidth, origHeight);
            c0_2.e(options10, "options.override(origWidth, origHeight)");
        } else {
            // Scale down so that no side exceeds the maximum size
            if (origWidth > imageMaxSize) {
                int tempHeight = (origHeight * imageMaxSize) / origWidth;
                if (tempHeight > imageMaxSize) {
                    destHeight = imageMaxSize;
                } else {
                    destHeight = tempHeight;
                }
            } else {
                destHeight = imageMaxSize;
            }
            // Examples, with integer division truncating: 2048x1024 gives tempHeight 512, so
            // 1024x512; 800x2000 gives 409x1024; 3000x4000 gives tempHeight 1365, capped, so
            // 768x1024. Height stays 1024 only when origHeight is positive, so the division below
            // never hits zero.
            if (destHeight == imageMaxSize) {
                destWidth = (origWidth * imageMaxSize) / origHeight;
            } else {
                destWidth = imageMaxSize;
            }
            options10 = options3.k(destWidth, destHeight);
            c0_2.e(options10, "{\n                val destHeight = if (origWidth > Constants.IMAGE_MAX_SIZE) {\n                    val tempHeight = origHeight * Constants.IMAGE_MAX_SIZE / origWidth\n                    if (tempHeight > Constants.IMAGE_MAX_SIZE) Constants.IMAGE_MAX_SIZE\n                    else tempHeight\n                } else Constants.IMAGE_MAX_SIZE\n\n                val destWidth = if (destHeight == Constants.IMAGE_MAX_SIZE)\n                    origWidth * Constants.IMAGE_MAX_SIZE / origHeight\n                else Constants.IMAGE_MAX_SIZE\n                options.override(destWidth, destHeight)\n            }");
        }
        o3.e_2 options11 = (o3.e_2) options10;
        // A fresh random UUID on every call gives these options a signature that no other call
        // shares.
        if (isSignature) {
            options11.r(new r3.b_2(UUID.randomUUID()));
        }
        return options11;
    }

    public final o3.d_2<Drawable> buildListener(ep.a_2<Unit> onSuccess, ep.a_2<Unit> onFailure, ImageView imageView, String imageUrl, int placeholderId) {
        // With neither callback, null comes back and loadImage attaches no listener at all.
        if (onSuccess == null && onFailure == null) {
            return null;
        }
        o3.d_2<Drawable> imageLoadListener = new ImageLoadListener(onSuccess, imageUrl, imageView, placeholderId, onFailure);
        return imageLoadListener;
    }

    /**
     * Kotlin default-argument entry point. Bits 1 and 2 are never checked, so imageView and url
     * have no default.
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

        c0_2.f(url, "url");

        c0_2.f(imageSize, "imageSize");

        c0_2.f(contentPriority, "contentPriority");

        s2.g_2 requestManager;
        // If getting a manager for the view throws IllegalArgumentException, a warning is logged
        // and nothing is loaded.
        try {
            requestManager = s2.b_2.e(imageView);
        } catch (IllegalArgumentException e) {
            ViewExtensionsKt.logWarningWithThrowable$default("ImageHelper.loadImage()", null, e, 1);
            requestManager = null;
        }
        if (requestManager == null) {
            return;
        }
        // Any url containing .gif takes the GIF builder and is never rewritten to webp below.
        boolean contains = m_2.D(url, ".gif", false, 2);
        o3.e_2 options = imageLoadHelper.buildOptions(contentPriority, placeholderId, placeholder, errorPlaceholderId, isCircleCrop, isCenterCrop, isSignature, origHeight, origWidth);
        s2.f_2 builder;
        if (contains) {
            builder = requestManager.l(j3.c_2.class).b(s2.g_2.p);
            c0_2.e(builder, "requestManager.asGif()");
        } else {
            builder = requestManager.n();
        }
        s2.f_2 apply = builder.b(options);
        c0_2.e(apply, "builder.apply(options)");
        s2.f_2 request = apply;

        // Load a pre-sized .webp variant unless the original is wanted
        String imageUrl = url;
        if (!contains && url.length() > 0) {
            // Each size keeps the text before the dot found by q_2.W and appends its suffix. With
            // that dot before jpg, photo.jpg becomes photo.webp for MAX_SIZE and photo_256.webp
            // for S_256.
            switch (imageSize) {
                case ORIGINAL:
                    break;
                case MAX_SIZE:
                    String substring = url.substring(0, q_2.W(url, '.', 0, false, 6));
                    c0_2.e(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = c0_2.k(substring, ".webp");
                    break;
                case S_512:
                    String substring2 = url.substring(0, q_2.W(url, '.', 0, false, 6));
                    c0_2.e(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = c0_2.k(substring2, "_512.webp");
                    break;
                case S_256:
                    String substring3 = url.substring(0, q_2.W(url, '.', 0, false, 6));
                    c0_2.e(substring3, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = c0_2.k(substring3, "_256.webp");
                    break;
                case S_128:
                    String substring4 = url.substring(0, q_2.W(url, '.', 0, false, 6));
                    c0_2.e(substring4, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    imageUrl = c0_2.k(substring4, "_128.webp");
                    break;
                default:
                    // Reached only by an ImageSize constant that has no case here.
                    throw new o6_2(2);
            }
        }

        c0_2.f(imageUrl, "message");
        request.O = imageUrl;
        request.Q = true;

        // Both branches install a new h3.c_2 and differ only in its d: the shared
        // NoTransitionFactory, or q3.a_2 built with 300.
        if (!isCrossFade) {
            h_2 transitionOptions = new h3.c_2();
            transitionOptions.d = NoTransitionFactory.INSTANCE;
            request.N = transitionOptions;
        } else {
            h_2 transitionOptions = new h3.c_2();
            transitionOptions.d = new q3.a_2(300, false);
            request.N = transitionOptions;
        }

        // The listener gets the original url, not imageUrl, so a failed load retries with the
        // unconverted address.
        o3.d_2<Drawable> buildListener = imageLoadHelper.buildListener(onSuccess, onFailure, imageView, url, placeholderId);
        if (buildListener != null) {
            request.x(buildListener);
        }
        request.D(imageView);
    }

    private static app.image.Priority getPriority(Priority priority) {
        switch (priority) {
            case PRIORITY_HIGH:
                return app.image.Priority.IMMEDIATE;
            case PRIORITY_MEDIUM:
                return app.image.Priority.NORMAL;
            case PRIORITY_LOW:
                return app.image.Priority.LOW;
            // A Priority constant added without a case here throws o6_2 at runtime.
            default:
                throw new o6_2(2);
        }
    }
}
