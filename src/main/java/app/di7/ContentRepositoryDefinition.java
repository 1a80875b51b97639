/*
 * Produces the ArtistMapper singleton from TrackMapper, CommentRemoteMapper and PostStatusMapper
 * resolved from the Koin scope; among these definitions, only MusicRemoteStorage consumes it.
 */
package app.di7;

import app.album.response.ArtistMapper;
import kotlin.jvm.functions.Function2;
import comment.CommentRemoteMapper;
import api.response.PostStatusMapper;
import api.response.TrackMapper;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRepositoryDefinition extends Lambda implements Function2 {
    public static final ContentRepositoryDefinition INSTANCE = new ContentRepositoryDefinition();

    public ContentRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The three mappers are resolved left to right as constructor arguments. None of them is
        // declared in DiModules, so each must be resolvable elsewhere in the same Koin context
        // before ArtistMapper is first requested.
        return new ArtistMapper(
                (TrackMapper) scope.get(Reflection.getOrCreateKotlinClass(TrackMapper.class), null, null),
                (CommentRemoteMapper) scope.get(Reflection.getOrCreateKotlinClass(CommentRemoteMapper.class), null, null),
                (PostStatusMapper) scope.get(Reflection.getOrCreateKotlinClass(PostStatusMapper.class), null, null));
    }
}
