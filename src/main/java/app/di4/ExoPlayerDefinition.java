/*
 * Builds the app's SimpleExoPlayer from the container's Android context and sets its audio
 * attributes before returning it. It is registered as a single, so PlayerMediaCallback and any
 * other consumer of SimpleExoPlayer drive this one player.
 */
package app.di4;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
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

        // androidContext(scope) requires the Koin container to have been started with an Android
        // context; without one, this call throws.
        SimpleExoPlayer mPlayer = new SimpleExoPlayer.Builder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)).build();
        AudioAttributes audioAttr = new AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).build();
        // The player manages audio focus itself and reacts to audio becoming noisy
        mPlayer.setAudioAttributes(audioAttr, true);
        mPlayer.setHandleAudioBecomingNoisy(true);
        return mPlayer;
    }
}
