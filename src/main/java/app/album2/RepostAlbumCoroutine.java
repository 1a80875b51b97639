/*
 * Suspendable step that asks the server to repost an album and turns the reply into a Response. It
 * calls repostPost through the repository's remote data source and maps the raw reply with
 * IgnoreApplaudResult. On success it returns the repository's observed album tracks for the same
 * id. An error reply is rewrapped as a fresh ErrorResponse that carries only the error.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.download.MusicRepository;

import app.feed3.AutoPost;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;

import app.member.RemoteExtensionsKt;

import crowdfunding.IgnoreApplaudResult;

import app.functions2.l_2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$repostAlbum$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostAlbumCoroutine extends h_2 implements l_2<Object, Object> {
    public final AlbumViewModel viewModel;

    // Album id used both for the repost request and for the follow-up observeAlbumTracks call.
    public final int albumId;

    @Override
    public Object d(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Builds a new instance on the given continuation and runs its body at once with Unit, so
        // each call sends the repost request again.
        return new RepostAlbumCoroutine(this.viewModel, this.albumId, continuation).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value passed in is rethrown before any request is made.
        ResultKt.throwOnFailure(obj);
        MusicRepository musicRepository = this.viewModel.repository;
        int i = this.albumId;
        Response response = RemoteExtensionsKt.map(
                RemoteExtensionsKt.executeRequest(musicRepository.remoteDataSource.getApi().repostPost(i)),
                IgnoreApplaudResult.instance);
        Response<AutoPost> result;
        // Only DataResponse and ErrorResponse are handled. Any other Response subtype throws NoWhenBranchMatchedException.
        if (response instanceof DataResponse) {
            // Passes false as the second argument, unlike the true used by AlbumStateLambda for
            // the same repository call.
            result = musicRepository.observeAlbumTracks(i, false);
        } else {
            if (!(response instanceof ErrorResponse)) {
                throw new NoWhenBranchMatchedException();
            }
            // Copies only the error field into a new ErrorResponse so that both branches yield a
            // Response of the same declared type.
            result = new ErrorResponse<>(((ErrorResponse) response).error);
        }
        return result;
    }

    public RepostAlbumCoroutine(AlbumViewModel albumViewModel, int albumId, Continuation<? super RepostAlbumCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = albumViewModel;
        this.albumId = albumId;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        // Returns a fresh instance bound to the new continuation without running it; the request
        // is sent only when its body runs.
        return (Continuation<Unit>) (Continuation) new RepostAlbumCoroutine(this.viewModel, this.albumId, (Continuation) continuation);
    }
}
