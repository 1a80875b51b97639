package app.di4;

import ar.Scope;
import app.media.PlayerMediaCallback;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import u5.SimpleExoPlayer;
import yq.DefinitionParameters;

public final class PlaybackControllerDefinition extends Lambda implements Function2 {
    public static final PlaybackControllerDefinition INSTANCE = new PlaybackControllerDefinition();

    public PlaybackControllerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // This takes the singleton player, so the callback drives the same instance every other
        // SimpleExoPlayer lookup returns.
        return new PlayerMediaCallback((SimpleExoPlayer) scope.b(Reflection.a(SimpleExoPlayer.class), null, null));
    }
}
