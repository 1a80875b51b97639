/*
 * Creates the ApiProvider single from the DiscographyRepository that
 * DiscographyRepositoryDefinition puts in the Koin scope; the parameters are null-checked and
 * otherwise ignored.
 */
package app.alralio.di;

import app.remote.ApiProvider;
import app.discography.DiscographyRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioServiceDefinition extends Lambda implements Function2 {
    public static final AlraLioServiceDefinition INSTANCE = new AlraLioServiceDefinition();

    public AlraLioServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both being singles, every ApiProvider lookup yields the same object, and the
        // ArtistRepository single receives that object too.
        return new ApiProvider((DiscographyRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DiscographyRepository.class), null, null));
    }
}
