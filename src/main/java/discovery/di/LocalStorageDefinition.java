/*
 * Builds an AnalyticsTracker for a Koin scope around the EventTracker resolved from that scope.
 */
package discovery.di;

import analytics2.EventTracker;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class LocalStorageDefinition extends Lambda implements Function2 {
    /**
     * Stateless; one shared instance suffices.
     */
    public static final LocalStorageDefinition INSTANCE = new LocalStorageDefinition();

    public LocalStorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // EventTracker comes from the analytics2 package, while AnalyticsTracker is in analytics.
        // Because the lookup uses no qualifier, the scope's unqualified EventTracker is the one
        // passed in.
        return new AnalyticsTracker((EventTracker) $receiver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
