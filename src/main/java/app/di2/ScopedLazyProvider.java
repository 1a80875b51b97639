/*
 * Wraps a Koin scope in a no-argument function that looks up MusicRepository only when called,
 * which lets WrapperDefinition give PlayerDependencies a deferred source.
 */
package app.di2;

import app.download.MusicRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/** Resolves the music repository from the captured scope on demand. */
public final class ScopedLazyProvider extends Lambda<MusicRepository> implements Function0<MusicRepository> {
    /**
     * Set once at construction; every invoke queries this same scope.
     */
    public final Scope $scope;

    public ScopedLazyProvider(Scope scope) {
        super(0);
        this.$scope = scope;
    }

    @Override
    public final MusicRepository invoke() {
        // Each call performs a fresh lookup, and nothing is cached here.
        return (MusicRepository) this.$scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
    }
}
