/*
 * Builds the PlayerDependencies singleton from a lazy MusicRepository provider and
 * CommonLocalStorage.
 */
package app.di2;

import app.player.PlayerDependencies;
import app.storage3.CommonLocalStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WrapperDefinition extends Lambda<PlayerDependencies> implements Function2<Scope, DefinitionParameters, PlayerDependencies> {
    public static final WrapperDefinition INSTANCE = new WrapperDefinition();

    public WrapperDefinition() {
        super(2);
    }

    @Override
    public final PlayerDependencies invoke(Scope single, DefinitionParameters it) {
        // ScopedLazyProvider captures this scope instead of resolving MusicRepository now, so that
        // lookup runs only when PlayerDependencies calls the provider.
        return new PlayerDependencies(new ScopedLazyProvider(single), (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
