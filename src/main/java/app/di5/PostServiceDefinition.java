/*
 * Builds the FeedItemMapper singleton from MusicTextFormatter, AuthorMapper and
 * LocalStorageResources. All five feed-related view models in InteractionModule receive this one
 * mapper.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.interaction.FeedItemMapper;

import app.model.AuthorMapper;

import app.model.MusicTextFormatter;

import app.resources.LocalStorageResources;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class PostServiceDefinition extends Lambda implements Function2 {
    public static final PostServiceDefinition INSTANCE = new PostServiceDefinition();

    public PostServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // LocalStorageResources comes from ResourceProviderDefinition, so the first FeedItemMapper
        // lookup also needs the Android context. MusicTextFormatter and AuthorMapper are resolved
        // from the wider container.
        return new FeedItemMapper((MusicTextFormatter) single.get(Reflection.getOrCreateKotlinClass(MusicTextFormatter.class), null, null), (AuthorMapper) single.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null), (LocalStorageResources) single.get(Reflection.getOrCreateKotlinClass(LocalStorageResources.class), null, null));
    }
}
