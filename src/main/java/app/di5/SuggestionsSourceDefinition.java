/*
 * Resolves two mappers by KClass from the scope and passes them, PostMapper first, to the
 * app.posts PostRepository constructor the first time that repository is needed.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.post.HashTagResponseMapper;

import app.post.PostMapper;

import app.posts.PostRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

/**
 * Builds the app.posts.PostRepository singleton from PostMapper and HashTagResponseMapper, both
 * singletons of InteractionModule. It is distinct from app.feed4.PostRepository, which receives
 * this instance.
 */
public final class SuggestionsSourceDefinition extends Lambda implements Function2 {
    public static final SuggestionsSourceDefinition INSTANCE = new SuggestionsSourceDefinition();

    public SuggestionsSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither lookup uses a qualifier or parameters. HashTagResponseMapper is created through
        // ContentRepositoryDefinition, and PostMapper through ItemsRepositoryDefinition, which in
        // turn needs TrackMapper and AuthorMapper from the container.
        return new PostRepository((PostMapper) single.get(Reflection.getOrCreateKotlinClass(PostMapper.class), null, null), (HashTagResponseMapper) single.get(Reflection.getOrCreateKotlinClass(HashTagResponseMapper.class), null, null));
    }
}
