/*
 * Builds MediaBrowserConnector from the container's Android context and a ComponentName naming
 * PlayerService in that context's package. It is a single, so every MainViewModel gets the same
 * connector.
 */
package app.di4;

import android.content.ComponentName;

import app.media.MediaBrowserConnector;
import com.torvevo.show4me.main.client.player.PlayerService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class PlayerServiceConnectionDefinition extends Lambda implements Function2 {
    public static final PlayerServiceConnectionDefinition INSTANCE = new PlayerServiceConnectionDefinition();

    public PlayerServiceConnectionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // Both androidContext reads return the one context registered at startup, so the connector
        // and the ComponentName use the same package.
        return new MediaBrowserConnector(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), new ComponentName(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), PlayerService.class));
    }
}
