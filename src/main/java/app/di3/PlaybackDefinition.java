/*
 * Creates the PaymentManager for a Koin single definition from the scope's ApiClient and a
 * LazyResolver over the same scope. The resolver lets ProfileState be fetched when the manager
 * invokes it, not at construction.
 */
package app.di3;

import app.member.PaymentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import api.response.ApiClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackDefinition extends Lambda implements Function2 {

    public static final PlaybackDefinition INSTANCE = new PlaybackDefinition();

    public PlaybackDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only ApiClient is resolved now. ProfileState waits until the LazyResolver is invoked.
        return new PaymentManager((ApiClient) single.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), new LazyResolver(single));
    }
}
