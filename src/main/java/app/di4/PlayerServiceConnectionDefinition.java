package app.di4;

import android.content.ComponentName;

import app.media.MediaBrowserConnector;
import com.torvevo.show4me.main.client.player.PlayerService;
import app.functions2.Function2;
import fp.Lambda;
import ar.Scope;
import yq.DefinitionParameters;

public final class PlayerServiceConnectionDefinition extends Lambda implements Function2 {
    public static final PlayerServiceConnectionDefinition INSTANCE = new PlayerServiceConnectionDefinition();

    public PlayerServiceConnectionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // The same scope-derived value is the connector's first argument and the package context
        // of the component that targets PlayerService.
        return new MediaBrowserConnector(bg.a_2.g(scope), new ComponentName(bg.a_2.g(scope), PlayerService.class));
    }
}
