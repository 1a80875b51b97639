/*
 * Handles the download info returned for an album. It builds a DownloadAlbumInfoModel from the URL
 * and file name, then either hands that model to the view model's track state event or reports an
 * error. Both the URL and the name must be non-blank. The name falls back to the title of the view
 * model's current album, or to an empty string when there is no album. On failure it logs the
 * captured album's id with the reason, then posts the common error message to errorMessage.
 */
package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Objects;

import builders.StringBuilders;
import app.model.ViewExtensionsKt;
import app.download.DownloadAlbumInfo;
import app.feed3.ErrorData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import playlist.AlbumMapper;
import playlist.AlbumModel;
import playlist.DownloadAlbumInfoModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumDownloadUrl$1$2", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadUrlResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final AlbumViewModel $albumViewModel;
    public final AlbumModel $album;

    public DownloadUrlResultJob(AlbumViewModel albumViewModel, AlbumModel albumModel, Continuation<? super DownloadUrlResultJob> continuation) {
        super(2, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
        this.$album = albumModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadUrlResultJob downloadUrlResultJob = new DownloadUrlResultJob(this.$albumViewModel, this.$album, (Continuation) continuation);
        downloadUrlResultJob.info = obj;
        return (Continuation<Unit>) (Continuation) downloadUrlResultJob;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DownloadAlbumInfo downloadAlbumInfo = (DownloadAlbumInfo) obj;
        Continuation continuation = (Continuation) obj2;
        DownloadUrlResultJob downloadUrlResultJob = new DownloadUrlResultJob(this.$albumViewModel, this.$album, continuation);
        // The info must be stored on the new instance, because invokeSuspend reads it from this
        // field.
        downloadUrlResultJob.info = downloadAlbumInfo;
        Unit unit = Unit.INSTANCE;
        downloadUrlResultJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        DownloadAlbumInfo it = (DownloadAlbumInfo) this.info;
        AlbumViewModel albumViewModel = this.$albumViewModel;
        AlbumMapper albumMapper = albumViewModel.mapper;
        // The fallback title comes from the view model's current album, while the log below uses
        // the captured album, so the two can differ if the album was replaced in between.
        AlbumModel it2 = albumViewModel.album;
        Objects.requireNonNull(albumMapper);
        Intrinsics.checkNotNullParameter(it, "info");
        // Falls back to the album title when the server sends no file name.
        DownloadAlbumInfoModel albumInfoModel = new DownloadAlbumInfoModel(it.downloadUrl, !StringsKt.isBlank(it.fileName) ? it.fileName : it2 != null ? it2.title : "");
        AlbumViewModel viewModel = this.$albumViewModel;
        AlbumModel album = this.$album;
        // isBlank counts whitespace-only text as blank, so a name of spaces falls back to the
        // title and a URL of spaces fails this check.
        if (StringsKt.isBlank(albumInfoModel.downloadUrl) || StringsKt.isBlank(albumInfoModel.fileName)) {
            // Only one reason is logged, and when both fields are blank the URL is reported.
            String str = StringsKt.isBlank(albumInfoModel.downloadUrl) ? "downloadUrl is blank" : "fileName is blank";
            ViewExtensionsKt.logMessage(viewModel,
                    StringBuilders.of("Couldn't proceed downloading album = ").append(album.albumId).append(": ")
                    .append(str).toString());
            // The server's details are not forwarded; the user sees only the common error message.
            viewModel.postError(new ErrorData(0, viewModel.stringProvider.getCommonErrorMessage(), null, null, null, 25), viewModel.errorMessage);
        } else {
            // This is reached only when both the URL and the file name are non-blank.
            viewModel.getTrackStateEvent().postValue(albumInfoModel);
        }
        return Unit.INSTANCE;
    }
}
