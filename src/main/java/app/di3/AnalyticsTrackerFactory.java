/*
 * A Koin single definition that builds a BuyAlbumDialogs with its no-argument constructor.
 * AppModuleDefinition registers it under BuyAlbumDialogs, so within one Koin container it is built
 * on first request and then reused.
 */
package app.di3;

import app.membership.BuyAlbumDialogs;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerFactory extends Lambda implements ep.p_2 {
    public static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();

    public AnalyticsTrackerFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        // Both checks only reject nulls. The scope and the parameters are otherwise unused.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new BuyAlbumDialogs();
    }
}
