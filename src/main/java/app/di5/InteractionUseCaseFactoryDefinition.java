/*
 * Builds the HashTagSearch singleton that InteractionModule registers under the "hash_tags_source"
 * qualifier, wrapping the shared feed4 PostRepository.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.feed4.HashTagSearch;

import app.feed4.PostRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class InteractionUseCaseFactoryDefinition extends Lambda implements Function2 {
    public static final InteractionUseCaseFactoryDefinition INSTANCE = new InteractionUseCaseFactoryDefinition();

    public InteractionUseCaseFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The PostRepository lookup is unqualified even though this definition is qualified, so it
        // resolves the default feed4 PostRepository singleton. Creating HashTagSearch therefore
        // builds that repository and its dependencies first if they are not built yet.
        return new HashTagSearch((PostRepository) single.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null));
    }
}
