package app.di3;

import app.files.TempFileCreator;
import app.styles.AndroidContextUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Provides TempFileCreator bound to the scope's Android context. The definition parameters are not
 * read.
 */
public final class NetworkMonitorDefinition extends Lambda implements Function2 {

    public static final NetworkMonitorDefinition INSTANCE = new NetworkMonitorDefinition();

    public NetworkMonitorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TempFileCreator(AndroidContextUtils.androidContext(single));
    }
}
