package args;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** R8-outlined Safe Args step: check the bundle, set the class loader, ask for the key. */
public final class BundleArgs {
    public static boolean hasArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
