/*
 * Builds the PostMapper singleton from a TrackMapper and an AuthorMapper resolved from the
 * container.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.model.AuthorMapper;

import app.post.PostMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import api.response.TrackMapper;

public final class ItemsRepositoryDefinition extends Lambda implements Function2 {
    public static final ItemsRepositoryDefinition INSTANCE = new ItemsRepositoryDefinition();

    public ItemsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PostMapper is one of the two inputs to SuggestionsSourceDefinition's app.posts
        // PostRepository. If either mapper cannot be resolved here, the failure also shows up when
        // that repository, or anything built on it, is first requested.
        return new PostMapper((TrackMapper) single.get(Reflection.getOrCreateKotlinClass(TrackMapper.class), null, null), (AuthorMapper) single.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
