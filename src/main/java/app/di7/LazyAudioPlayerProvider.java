package app.di7;

import app.functions.LibraryRepository;
import app.functions2.Function0;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

/**
 * Defers the LibraryRepository lookup until invoke, using the scope it was created with.
 */
public final class LazyAudioPlayerProvider extends Lambda implements Function0 {
    public final Scope scope;

    public LazyAudioPlayerProvider(Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return (LibraryRepository) scope.get(Reflection.classOf(LibraryRepository.class), null, null);
    }
}
