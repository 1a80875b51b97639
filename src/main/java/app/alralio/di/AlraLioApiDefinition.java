/*
 * Supplies the PlayListFactory single that AlraLioModuleConfig keys by PlayListFactory; invoke
 * null-checks the scope and the parameters, then resolves PlaylistResolver from the scope.
 */
package app.alralio.di;

import app.model.PlaylistResolver;
import app.alralio.async.PlayListFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioApiDefinition extends Lambda implements Function2 {
    public static final AlraLioApiDefinition INSTANCE = new AlraLioApiDefinition();

    public AlraLioApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // The parameters are checked but never read, and since Koin caches a Single, only the
        // first lookup runs this body.
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns a PlayListFactory over PlaylistResolver. AlraLioViewModel and the discography
        // view model both take it.
        return new PlayListFactory((PlaylistResolver) $this$single.get(Reflection.getOrCreateKotlinClass(PlaylistResolver.class), null, null));
    }
}
