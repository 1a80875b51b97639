/*
 * Builds the MusicRepository singleton, which joins the remote storage, the local StorageBundle
 * and the ProfileEditDependencies; all three are singles declared in DiModules.
 */
package app.di7;

import crowdfunding.MusicRemoteStorage;
import app.download.MusicRepository;
import kotlin.jvm.functions.Function2;
import app.profile.deps.ProfileEditDependencies;
import app.storage.StorageBundle;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumRepositoryImplDefinition extends Lambda implements Function2 {
    public static final AlbumRepositoryImplDefinition INSTANCE = new AlbumRepositoryImplDefinition();

    public AlbumRepositoryImplDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The first resolution cascades: MusicRemoteStorage, StorageBundle and
        // ProfileEditDependencies are each built on demand by their own definitions, in this
        // argument order. Both album view models then reuse the resulting repository.
        return new MusicRepository(
                (MusicRemoteStorage) scope.get(Reflection.getOrCreateKotlinClass(MusicRemoteStorage.class), null, null),
                (StorageBundle) scope.get(Reflection.getOrCreateKotlinClass(StorageBundle.class), null, null),
                (ProfileEditDependencies) scope.get(Reflection.getOrCreateKotlinClass(ProfileEditDependencies.class), null, null));
    }
}
