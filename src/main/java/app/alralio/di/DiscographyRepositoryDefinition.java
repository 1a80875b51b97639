/*
 * Supplies the DiscographyRepository single, the first link of the chain that yields ApiProvider
 * and then ArtistRepository; its one dependency is StringProvider from the Koin scope.
 */
package app.alralio.di;

import app.discography.DiscographyRepository;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DiscographyRepositoryDefinition extends Lambda implements Function2 {
    public static final DiscographyRepositoryDefinition INSTANCE = new DiscographyRepositoryDefinition();

    public DiscographyRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters never reach the repository, so the cached single is the same
        // whatever a later lookup passes.
        return new DiscographyRepository((StringProvider) $this$single.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
