/*
 * Builds the singleton app.feed4.PostRepository from StorageHolder, the app.posts PostRepository
 * and PreferencesStore, each of them a singleton in InteractionModule.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.feed4.PostRepository;

import app.storage6.StorageHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import preferences.PreferencesStore;

public final class InteractionUseCaseDefinition extends Lambda implements Function2 {
    public static final InteractionUseCaseDefinition INSTANCE = new InteractionUseCaseDefinition();

    public InteractionUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three unqualified lookups, in constructor order. The second needs the fully qualified
        // class because the short name here refers to the feed4 PostRepository. If nothing has
        // requested them yet, these lookups build StorageHolder and ConcertsState, then PostMapper
        // and HashTagResponseMapper.
        return new PostRepository((StorageHolder) single.get(Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null), (app.posts.PostRepository) single.get(Reflection.getOrCreateKotlinClass(app.posts.PostRepository.class), null, null), (PreferencesStore) single.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
