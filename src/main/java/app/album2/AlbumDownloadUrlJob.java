/*
 * Coroutine step that asks the server for the zip download info of one album. The view model and
 * album are captured at construction. create builds a fresh copy for a new continuation, and
 * invoke builds one and runs it at once with Unit as the resume value. invokeSuspend reads the
 * album id, calls the remote album zip endpoint and returns the response mapped through a
 * ZipInfoMapper. It makes no suspending call, so it returns its result directly.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import crowdfunding.MusicRemoteStorage;
import crowdfunding.ZipInfoMapper;
import app.download.MusicRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.member.RemoteExtensionsKt;
import playlist.AlbumModel;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumDownloadUrl$1$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumDownloadUrlJob extends SuspendLambda implements Function1<Object, Object> {
    public final AlbumViewModel $albumViewModel;
    public final AlbumModel $album;

    public AlbumDownloadUrlJob(AlbumViewModel albumViewModel, AlbumModel albumModel, Continuation<? super AlbumDownloadUrlJob> continuation) {
        super(1, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
        this.$album = albumModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumDownloadUrlJob(this.$albumViewModel, this.$album, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new AlbumDownloadUrlJob(this.$albumViewModel, this.$album, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure handed in as the resume value is rethrown before the request is made.
        ResultKt.throwOnFailure($result);
        MusicRepository musicRepository = this.$albumViewModel.repository;
        // The id comes from the album captured at construction, not from the view model's current
        // album, so a later change of album does not affect this request.
        int albumId = this.$album.albumId;
        MusicRemoteStorage remoteDataSource = musicRepository.remoteDataSource;
        // The zip mapper shares the remote source whose API made the call.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteDataSource.getApi().getAlbumZip(albumId)), new ZipInfoMapper(remoteDataSource));
    }
}
