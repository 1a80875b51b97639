/*
 * Supplies the ArtistAnalyticsTracker single, built around the EventTracker resolved from the Koin
 * scope after null-checking the scope and the parameters.
 */
package app.alralio.di;

import app.analytics3.ArtistAnalyticsTracker;
import analytics2.EventTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioPremiumDefinition extends Lambda implements Function2 {
    public static final AlraLioPremiumDefinition INSTANCE = new AlraLioPremiumDefinition();

    public AlraLioPremiumDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // As a Single, the tracker is built once, so all who resolve it share the EventTracker
        // obtained at that first construction.
        return new ArtistAnalyticsTracker((EventTracker) $this$single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
