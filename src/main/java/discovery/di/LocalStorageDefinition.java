package discovery.di;

import analytics2.EventTracker;
import scope.Scope;
import app.functions2.Function2;
import analytics.AnalyticsTracker;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Builds AnalyticsTracker around the EventTracker looked up in this scope.
 */
public final class LocalStorageDefinition extends Lambda implements Function2 {
    public static final LocalStorageDefinition INSTANCE = new LocalStorageDefinition();

    public LocalStorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // EventTracker is the only lookup. The parameters holder is checked for null but not read.
        return new AnalyticsTracker((EventTracker) $receiver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
