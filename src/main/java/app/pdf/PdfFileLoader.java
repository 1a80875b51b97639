/*
 * A no-argument suspend lambda that requests the file at fileUrl through the user API reached from
 * the view model's repository's remote storage. It returns the request result after mapping it
 * with IdentityMapper. invoke builds a fresh copy through create, carrying over model and fileUrl,
 * and runs invokeSuspend on that copy.
 */
package app.pdf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed3.ResourceRepository;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.api.IdentityMapper;
import app.member.PaymentManager;
import app.member.RemoteExtensionsKt;
import app.member.UserApi;
import kotlin.ResultKt;

import com.torvevo.show4me.common.client.pdf.PdfViewerViewModel;

@DebugMetadata(c = "com.torvevo.show4me.common.client.pdf.PdfViewerViewModel$getPdfFile$1", f = "PdfViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PdfFileLoader extends SuspendLambda implements Function1<Object, Object> {

    public final String fileUrl;

    public final PdfViewerViewModel model;

    public Object invoke(final Object continuation) {
        return ((PdfFileLoader)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ResourceRepository repository = this.model.repository;
        PaymentManager paymentManager = repository.remoteStorage;
        // The mapped request result is returned directly as the lambda's value; the
        // COROUTINE_SUSPENDED marker read above is never returned.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(((UserApi) paymentManager.userApi.getValue()).downloadFile(this.fileUrl)), IdentityMapper.INSTANCE);
    }


    public PdfFileLoader(final PdfViewerViewModel model, String fileUrl, Continuation continuation) {
        // Arity 1 covers only the continuation, since the URL is captured in a field.
        super(1, continuation);
        this.model = model;
        this.fileUrl = fileUrl;
    }

    // The copy keeps the same model and fileUrl and gets only a new continuation.
    public final Continuation create(final Continuation continuation) {
        return (Continuation)(new PdfFileLoader(this.model, this.fileUrl, continuation));
    }
}
