/*
 * Builds an Android Bundle holding one int and one string under keys the caller supplies, after
 * null-checking four of the string arguments.
 */
package app.membership;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {

    public static Bundle createBundle(String secondPurchasePrice, String maxValue,
                                      String currencyCode, String minimalPrice,
                                      String currencyCode1, String currencyCode1Name, String currencyCode2,
                                      String currencyCode2Name, String key, int value, String key2,
                                      String paymentType) {
        // Each check throws if its first argument is null and uses the second only as the
        // parameter name in the message, so maxValue, minimalPrice, currencyCode1Name and
        // currencyCode2Name never reach the bundle.
        Intrinsics.checkNotNullParameter(secondPurchasePrice, maxValue);
        Intrinsics.checkNotNullParameter(currencyCode, minimalPrice);
        Intrinsics.checkNotNullParameter(currencyCode1, currencyCode1Name);
        Intrinsics.checkNotNullParameter(currencyCode2, currencyCode2Name);
        Bundle paymentBundle = new Bundle();
        paymentBundle.putInt(key,value);
        paymentBundle.putString(key2,paymentType);
        return paymentBundle;
    }


}
