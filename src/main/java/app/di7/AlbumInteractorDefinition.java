/*
 * Builds the AlbumMapper singleton by resolving five collaborators from the Koin scope and passing
 * them straight to its constructor; nothing from the definition parameters is used.
 */
package app.di7;

import app.comment.CommentListMapper;
import kotlin.jvm.functions.Function2;
import playlist.AlbumMapper;
import app.resource.ResourceBackedStorage;
import app.model.AuthorMapper;
import app.model.MusicTextFormatter;
import app.model.PlaylistResolver;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered in DiModules under the AlbumMapper type, which both AlbumViewModel and
 * AlbumForSaleViewModel receive.
 */
public final class AlbumInteractorDefinition extends Lambda implements Function2 {
    public static final AlbumInteractorDefinition INSTANCE = new AlbumInteractorDefinition();

    public AlbumInteractorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ResourceBackedStorage comes from ResourceProviderDefinition in the same module, and the
        // other four are resolved by type alone. If any of them cannot be resolved, the
        // AlbumMapper is not created.
        return new AlbumMapper(
                (ResourceBackedStorage) scope.get(Reflection.getOrCreateKotlinClass(ResourceBackedStorage.class), null, null),
                (MusicTextFormatter) scope.get(Reflection.getOrCreateKotlinClass(MusicTextFormatter.class), null, null),
                (CommentListMapper) scope.get(Reflection.getOrCreateKotlinClass(CommentListMapper.class), null, null),
                (PlaylistResolver) scope.get(Reflection.getOrCreateKotlinClass(PlaylistResolver.class), null, null),
                (AuthorMapper) scope.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
