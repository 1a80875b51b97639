/*
 * Helper that puts one int under the given key in a fresh Bundle, then sends that bundle and the
 * options to the controller with the destination id.
 */
package app.valrivo;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.NavOptions;

public final class NavigationHelper {
    public static void navigateWithIntArg(String key, int value, NavController controller, int destinationId, NavOptions navOptions) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        controller.navigate(destinationId, bundle, navOptions);
    }
}
