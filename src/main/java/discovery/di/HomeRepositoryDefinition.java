/*
 * Builds a MusicDependencies for a Koin scope from a MusicRepository, a LibraryRepository and a
 * CommonLocalStorage resolved by class. A fourth argument, a PrimaryServiceProvider wrapping the
 * same scope, lets SessionRepository be fetched when that function is invoked rather than during
 * this construction.
 */
package discovery.di;

import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.storage3.CommonLocalStorage;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import music.MusicDependencies;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class HomeRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Holds no fields, so one instance serves every resolution.
     */
    public static final HomeRepositoryDefinition INSTANCE = new HomeRepositoryDefinition();

    public HomeRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three repository lookups run left to right before the constructor is called. The
        // fourth argument only captures $receiver, so no SessionRepository lookup happens at this
        // point.
        return new MusicDependencies((MusicRepository) $receiver.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null), (LibraryRepository) $receiver.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (CommonLocalStorage) $receiver.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null), new PrimaryServiceProvider($receiver));
    }
}
