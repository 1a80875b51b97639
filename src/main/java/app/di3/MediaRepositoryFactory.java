/*
 * A Koin single definition that creates a LanguagePreferenceStore around the ResourceRepository
 * singleton. AppModuleDefinition marks it for creation at Koin start and also exposes it as
 * ProfileState and StringCallback.
 */
package app.di3;

import app.feed3.ResourceRepository;
import app.language.LanguagePreferenceStore;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MediaRepositoryFactory extends Lambda implements ep.p_2 {
    public static final MediaRepositoryFactory INSTANCE = new MediaRepositoryFactory();

    public MediaRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // Because this runs at Koin start, ResourceRepository is also built at start rather than
        // on first use.
        return new LanguagePreferenceStore((ResourceRepository) scope.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null));
    }
}
