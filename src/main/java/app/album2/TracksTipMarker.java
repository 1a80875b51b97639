/*
 * Marks the tracks tip as seen for one key, kept in a string set in shared preferences. The key is
 * the repository's getAlbumCount value as a string. When the key is already in the seen set
 * nothing is written, so repeat calls change nothing. Otherwise the key is added to the store's
 * set, and the set is saved under "keyUsersSeenTip".
 */
package app.album2;

import android.content.SharedPreferences;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import app.download.MusicRepository;
import app.tips.SeenTipStore;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$onTracksTipShown$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class TracksTipMarker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumViewModel viewModel;

    public TracksTipMarker(AlbumViewModel viewModel, Continuation<? super TracksTipMarker> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // A new instance per run; no argument needs to be kept.
        return (Continuation<Unit>) (Continuation) new TracksTipMarker(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        final TracksTipMarker tracksTipMarker = new TracksTipMarker(this.viewModel, continuation);
        final Unit unit = Unit.INSTANCE;
        tracksTipMarker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final MusicRepository repository = this.viewModel.repository;
        final int userId = repository.getAlbumCount();
        final SeenTipStore store = repository.localDataSource.keyValueStorage;
        Objects.requireNonNull(store);
        // Example: a value of 42 is stored as the string "42".
        final String string = String.valueOf(userId);
        // The membership check keeps duplicates out of the set and skips the preference write when
        // nothing would change.
        if (!store.getSeenUsers().contains(string)) {
            final Object preferences = store.preferences.getValue();
            Intrinsics.checkNotNullExpressionValue(preferences, "<get-preferences>(...)");
            final SharedPreferences.Editor edit = ((SharedPreferences) preferences).edit();
            Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
            // The set is updated first and then written in full as the new value.
            store.getSeenUsers().add(string);
            edit.putStringSet("keyUsersSeenTip", store.getSeenUsers());
            // apply updates memory at once and writes to disk in the background, so the caller is
            // not blocked.
            edit.apply();
        }
        return Unit.INSTANCE;
    }
}
