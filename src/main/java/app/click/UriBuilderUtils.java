package app.click;

import android.net.Uri;

import app.member.PaymentManager;
import kotlin.jvm.internal.Intrinsics;

public final class UriBuilderUtils {
  /**
   * Adds one query parameter to the builder from getCommonPaymentUrlBuilder(). message labels the check
   * on the result.
   */
  public static Uri.Builder appendParam(PaymentManager manager, String key, String value, String message) {
    Uri.Builder builder = manager.getCommonPaymentUrlBuilder().appendQueryParameter(key, value);
    Intrinsics.checkNotNullExpressionValue(builder, message);
    return builder;
  }
}
