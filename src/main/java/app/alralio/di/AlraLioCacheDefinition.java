/*
 * Creates the PriceMapperHolder single around the PriceFormatter resolved from the Koin scope;
 * ACCancelPremiumViewModel is the view model here that receives it.
 */
package app.alralio.di;

import app.model.PriceFormatter;
import app.alralio.async.PriceMapperHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioCacheDefinition extends Lambda implements Function2 {
    public static final AlraLioCacheDefinition INSTANCE = new AlraLioCacheDefinition();

    public AlraLioCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // The parameters must be non-null but are not read, so the holder depends on
        // PriceFormatter alone.
        Intrinsics.checkNotNullParameter(it, "it");
        return new PriceMapperHolder((PriceFormatter) $this$single.get(Reflection.getOrCreateKotlinClass(PriceFormatter.class), null, null));
    }
}
