/*
 * Reports whether a Bundle holds a key. It first rejects a null bundle, naming it by the second
 * parameter, and points the bundle's class loader at the given class's loader.
 */
package app.valrivo;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class BundleUtilsKt {

    public static boolean containsArgument(Bundle bundle, String name, Class cls, String key) {
        boolean b;
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(cls.getClassLoader());
        b = bundle.containsKey(key);
        return b;
    }

}
