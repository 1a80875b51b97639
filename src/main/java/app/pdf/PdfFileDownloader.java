/*
 * Writes a response body to a local PDF file and publishes the outcome through the view model's
 * pdfFile live data. invoke creates a copy holding the body, then invokeSuspend streams its bytes
 * to the path built from localPath and pdfName. If any Exception occurs during the copy, the error
 * is logged and posted to the model, and null is posted as the file. On success the new File is
 * posted. Throwables escaping the outer block are rethrown unchanged through sneakyThrow.
 */
package app.pdf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.model.ViewExtensionsKt;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.pdf.PdfViewerViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@DebugMetadata(c = "com.torvevo.show4me.common.client.pdf.PdfViewerViewModel$getPdfFile$2", f = "PdfViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PdfFileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the ResponseBody given to create; invokeSuspend casts it.
    public Object body;
    public final PdfViewerViewModel model;

    public Object invoke(final Object streamSource, final Object continuation) {
        return ((PdfFileDownloader)this.create(streamSource, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            ResponseBody resourceBody = (ResponseBody)this.body;
            MutableLiveData pdfFile = this.model.pdfFile;
            String localPath = model.localPath;
            // Example: localPath "/data/files" and pdfName "guide" give "/data/files/guide.pdf"
            // where the separator is "/". An existing file at that path is overwritten, since
            // FileOutputStream opens it without append.
            String filePath = localPath + File.separator + model.pdfName + ".pdf";

            InputStream inputStream = null;
            File downloadedFile = null;
            try {
                inputStream = resourceBody.byteStream();
                FileOutputStream outputStream = new FileOutputStream(filePath);
                try {
                    // Copies in 4096-byte chunks; read returns -1 at end of stream, and only the
                    // bytes actually read are written.
                    byte[] bytesToWrite = new byte[4096];

                    while (true) {
                        int read = inputStream.read(bytesToWrite);
                        if (read == -1) {
                            break;
                        }

                        outputStream.write(bytesToWrite, 0, read);
                    }
                    outputStream.flush();
                } catch (Throwable error) {
                    // closeFinally closes the output and attaches any close failure to the
                    // original error, which is then rethrown to the outer catch.
                    CloseableKt.closeFinally(outputStream, error);
                    throw error;
                }
                CloseableKt.closeFinally(outputStream, null);
                // downloadedFile stays null unless both the copy and the close succeed, so
                // observers receive null after a failure.
                downloadedFile = new File(filePath);
            } catch (Exception exception) {
                ViewExtensionsKt.logMessage(this.model, exception.toString());
                // The error is posted before the null file is posted below.
                this.model.postError(new ErrorData(1030, null, null, null, null, 24), this.model.errorMessage);
            } finally {
                // The input stream is closed on both paths; a failure from close itself propagates
                // out through the outer catch.
                if (inputStream != null) {
                    inputStream.close();
                }
            }

            pdfFile.postValue(downloadedFile);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException leave a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }


    public PdfFileDownloader(PdfViewerViewModel pdfViewerViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = pdfViewerViewModel;
    }

    public final Continuation create(final Object body, final Continuation continuation) {
        PdfFileDownloader downloader = new PdfFileDownloader(this.model, continuation);
        downloader.body = body;
        return (Continuation)downloader;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
