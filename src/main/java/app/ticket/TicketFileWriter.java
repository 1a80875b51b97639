/*
 * Streams a ticket PDF from an HTTP response body to disk and publishes the resulting File through
 * the view model's ticketFile LiveData. h and l each create a fresh writer holding the response
 * body in result, and l then runs p on it at once. p builds the path from ticketId, a separator,
 * ticketName and ".pdf", and copies the body in 4096-byte chunks. If an Exception occurs during
 * the copy, p logs it, posts an error through the view model and posts null instead of a File.
 */
package app.ticket;

import app.feed3.ErrorData;
import app.model.ViewExtensionsKt;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;

import app.functions2.p_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.ResultKt;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel$getTicketFile$2", f = "TicketViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class TicketFileWriter extends h_2 implements p_2<Object, Object, Object> {

    // The ResponseBody to write. h or l sets it on each fresh copy before p reads it.
    public Object result;
    public final TicketViewerViewModel viewModel;

    public TicketFileWriter(TicketViewerViewModel ticketViewerViewModel, Continuation<? super TicketFileWriter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ticketViewerViewModel;
    }

    @Override
    public final Continuation<Unit> h(
            Object obj, Continuation<?> continuation) {
        TicketFileWriter writer = new TicketFileWriter(viewModel,(Continuation) continuation);
        writer.result = obj;
        return (Continuation) writer;
    }

     @Override
     public Object l(Object obj, Object obj2) {
        ResponseBody responseBody = (ResponseBody) obj;
        Continuation continuation = (Continuation) obj2;
         TicketViewerViewModel ticketViewerViewModel = viewModel;
        TicketFileWriter writer = new TicketFileWriter(ticketViewerViewModel,continuation);
        writer.result = responseBody;
        Unit unit = Unit.INSTANCE;
        // Runs the body right away on the new copy, so the file is written before l returns.
        writer.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ResponseBody responseBody = (ResponseBody) this.result;
            TicketViewerViewModel ticketViewerViewModel = this.viewModel;
            MutableLiveData mutableLiveData = ticketViewerViewModel.ticketFile;
            // Example: ticketId 42 and ticketName "show" give "42" + separator + "show.pdf".
            // FileOutputStream does not create the "42" directory, so that directory must already
            // exist; otherwise the copy falls into the error branch.
            String str = ticketViewerViewModel.ticketId + File.separator + ticketViewerViewModel.ticketName + ".pdf";
            InputStream inputStream = null;
            // Stays null unless the copy finishes, so after a failure null is posted to
            // ticketFile.
            File file = null;
            try {
                inputStream = responseBody.byteStream();
                FileOutputStream fileOutputStream = new FileOutputStream(str);
                try {
                    byte[] bArr = new byte[4096];
                    while (true) {
                        // read returns -1 at end of stream. Otherwise it fills up to 4096 bytes,
                        // and only the bytes actually read are written, so a short last chunk is
                        // not padded.
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                } catch (Throwable th) {
                    Throwable th2 = th;
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        // closeFinally closes the output stream and keeps the original failure as
                        // the one that propagates; a failure from close is attached to it.
                        CloseableKt.closeFinally(fileOutputStream, th2);
                        throw th3;

                    }
                }
                // On success the stream is closed with no pending cause, so an error from close
                // reaches the Exception handler below.
                CloseableKt.closeFinally(fileOutputStream, (Throwable) null);
                file = new File(str);
            } catch (Exception e) {
                ViewExtensionsKt.logMessage(ticketViewerViewModel, e.toString());
                // Reports the failure through the view model. The LiveData post below still runs,
                // with file still null.
                ticketViewerViewModel.postError(new ErrorData(1030, null, null, null, null, 24), ticketViewerViewModel.errorMessage);
            } finally {
                // Closes the response stream whether the copy succeeded or failed. An exception
                // from this close leaves p through the outer rethrow.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            mutableLiveData.postValue(file);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
