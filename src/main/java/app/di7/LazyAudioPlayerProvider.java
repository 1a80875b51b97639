/*
 * Zero-argument function that keeps the Koin scope it was given and resolves LibraryRepository
 * from it on each invoke. The lookup therefore happens when the holder calls it, not when
 * ProfileEditDependencies is built.
 */
package app.di7;

import app.functions.LibraryRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LazyAudioPlayerProvider extends Lambda implements Function0 {
    public final Scope scope;

    public LazyAudioPlayerProvider(Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null);
    }
}
