/*
 * Wraps the shared SimpleExoPlayer in a PlayerMediaCallback. The first call resolves the player
 * through ExoPlayerDefinition, so the Android context must already be set. Both are singles, so
 * the callback and every other consumer hold the same player.
 */
package app.di4;

import org.koin.core.scope.Scope;
import app.media.PlayerMediaCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.android.exoplayer2.SimpleExoPlayer;
import org.koin.core.parameter.DefinitionParameters;

public final class PlaybackControllerDefinition extends Lambda implements Function2 {
    public static final PlaybackControllerDefinition INSTANCE = new PlaybackControllerDefinition();

    public PlaybackControllerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new PlayerMediaCallback((SimpleExoPlayer) scope.get(Reflection.getOrCreateKotlinClass(SimpleExoPlayer.class), null, null));
    }
}
