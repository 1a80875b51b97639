/*
 * Appends an int query parameter to a Uri.Builder, builds it and returns the URL text, with
 * message labelling the null check.
 */
package app.click;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UrlUtils {
  public static String buildUrl(int value, Uri.Builder builder, String key, String message) {
    String url = builder.appendQueryParameter(key, String.valueOf(value)).build().toString();
    Intrinsics.checkNotNullExpressionValue(url, message);
    return url;
  }
}
