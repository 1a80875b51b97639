package app.di4;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u5.SimpleExoPlayer;
import w5.AudioAttributes;
import org.koin.core.parameter.DefinitionParameters;

public final class ExoPlayerDefinition extends Lambda implements Function2 {
    public static final ExoPlayerDefinition INSTANCE = new ExoPlayerDefinition();

    public ExoPlayerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;

        // This is registered as a single, so one player is built, and it is the same instance
        // PlaybackControllerDefinition receives.
        SimpleExoPlayer mPlayer = new SimpleExoPlayer.Builder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)).build();
        AudioAttributes audioAttr = new AudioAttributes(2, 0, 1, 1, null);
        // The player manages audio focus itself and reacts to audio becoming noisy
        mPlayer.setAudioAttributes(audioAttr, true);
        mPlayer.setHandleAudioBecomingNoisy(true);
        // Attributes and noisy handling are applied before returning, so no consumer ever gets an
        // unconfigured player.
        return mPlayer;
    }
}
