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

import t8.o6_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Sends the repost request for albumId. On success it returns observeAlbumTracks for that id; on
 * failure it returns an ErrorResponse carrying the same error.
 */
@e_2(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$repostAlbum$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostAlbumCoroutine extends h_2 implements l_2 {
    public final AlbumViewModel viewModel;

    public final int albumId;

    @Override
    public Object d(Object obj) {
        d_2 continuation = (d_2) obj;
        return new RepostAlbumCoroutine(this.viewModel, this.albumId, continuation).p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        MusicRepository musicRepository = this.viewModel.musicRepository;
        int i = this.albumId;
        Response response = RemoteExtensionsKt.map(
                RemoteExtensionsKt.toResponse(musicRepository.remoteDataSource.getApi().repostAlbum(i)),
                IgnoreApplaudResult.instance);
        Response<AutoPost> result;
        // Only DataResponse and ErrorResponse are handled. Any other Response subtype throws o6_2.
        if (response instanceof DataResponse) {
            // false is passed here, while AlbumStateLambda observes with true.
            result = musicRepository.observeAlbumTracks(i, false);
        } else {
            if (!(response instanceof ErrorResponse)) {
                throw new o6_2(2);
            }
            result = new ErrorResponse<>(((ErrorResponse) response).error);
        }
        return result;
    }

    public RepostAlbumCoroutine(AlbumViewModel albumViewModel, int albumId, d_2<? super RepostAlbumCoroutine> continuation) {
        super(1, (d_2) continuation);
        this.viewModel = albumViewModel;
        this.albumId = albumId;
    }

    @Override
    public final d_2<o_2> i(d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new RepostAlbumCoroutine(this.viewModel, this.albumId, (d_2) continuation);
    }
}
