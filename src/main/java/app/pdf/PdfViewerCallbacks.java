/*
 * A LiveData observer whose behaviour depends on kind: kind 0 toggles the loading spinner, kind 1
 * shows a message over the PDF container, and any other kind opens a downloaded file. For a file,
 * it shows the toolbar menu and wires it to a PdfDownloadTask for that same file. It then loads
 * the file into the PDF view. Views are looked up from the fragment's root view each time a value
 * arrives.
 */
package app.pdf;

import android.view.View;

import app.feed3.Message2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.refresh.InfoView;
import app.ui2.ViewUtils;

import com.github.barteksc.pdfviewer.PDFView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.pdf.PdfViewerDialogFragment;
import com.torvevo.show4me.common.client.views.ToolbarView;

import java.io.File;

public final class PdfViewerCallbacks implements Observer {
    // Selects the observed value: 0 the loading flag, 1 a message, otherwise the downloaded file.
    public final int kind;
    /**
     * The fragment whose views are updated; each branch reads its root view through getView.
     */
    public final PdfViewerDialogFragment fragment;

    @Override
    public final void onChanged(Object object) {
        PdfViewerDialogFragment pdfViewerDialogFragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean loading = (Boolean) object;
                Intrinsics.checkNotNullParameter(pdfViewerDialogFragment, "this$0");
                View pbLoader = pdfViewerDialogFragment.getView();
                if (pbLoader != null) {
                    pbLoader = pbLoader.findViewById(R.id.loadingPb);
                }
                // If getView returns null, pbLoader stays null and this check throws, so values
                // must arrive only while the fragment has a view.
                Intrinsics.checkNotNullExpressionValue(pbLoader, "loadingPb");
                // Only Boolean.TRUE shows the spinner; false and null both hide it.
                ViewUtils.setVisible(pbLoader, Intrinsics.areEqual(loading, Boolean.TRUE));
                break;

            case 1:
                Message2 message = (Message2) object;
                Intrinsics.checkNotNullParameter(pdfViewerDialogFragment, "this$0");
                // A null message is ignored.
                if (message != null) {
                    // ERROR messages use the snack style, and every other message type uses the
                    // default info style.
                    InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView companion = InfoView.instance;
                    View pdfContainer = pdfViewerDialogFragment.getView();
                    if (pdfContainer != null) {
                        pdfContainer = pdfContainer.findViewById(R.id.pdfContainer);
                    }
                    Intrinsics.checkNotNullExpressionValue(pdfContainer, "pdfContainer");
                    InfoView.show(companion, pdfContainer, message.message, infoType, 0, 8);
                    break;
                }

                break;

            default:
                PdfViewerDialogFragment pdfViewerDialogFragment2 = pdfViewerDialogFragment;
                File fileToOpened = (File) object;
                Intrinsics.checkNotNullParameter(pdfViewerDialogFragment2, "this$0");
                // A null file, as posted after a failed download, leaves the toolbar and viewer
                // unchanged.
                if (fileToOpened != null) {
                    View pdfToolbar = pdfViewerDialogFragment2.getView();
                    if (pdfToolbar != null) {
                        pdfToolbar = pdfToolbar.findViewById(R.id.pdfToolbar);
                    }
                    ((ToolbarView) pdfToolbar).setMenuVisibility(true);
                    View pdfToolbar2 = pdfViewerDialogFragment2.getView();
                    if (pdfToolbar2 != null) {
                        pdfToolbar2 = pdfToolbar2.findViewById(R.id.pdfToolbar);
                    }
                    ((ToolbarView) pdfToolbar2).setOnToolbarMenuClickListener(new PdfDownloadTask(pdfViewerDialogFragment2, fileToOpened));
                    View pdfContainer2 = pdfViewerDialogFragment2.getView();
                    if (pdfContainer2 != null) {
                        pdfContainer2 = pdfContainer2.findViewById(R.id.pdfViewer);
                    }
                    PDFView pdfViewer = (PDFView) pdfContainer2;
                    // Opens the document at page 0 with vertical scrolling, swipe and double-tap
                    // enabled; load starts rendering.
                    PDFView.Configurator pdfPart2 = pdfViewer.fromFile(fileToOpened);
                    pdfPart2.defaultPage(0);
                    pdfPart2.enableSwipe(true);
                    pdfPart2.swipeHorizontal(false);
                    pdfPart2.enableDoubletap(true);
                    pdfPart2.load();
                    break;
                }

                break;

        }

    }

    public PdfViewerCallbacks(PdfViewerDialogFragment pdfViewerDialogFragment, int idx) {
        // idx selects the branch taken in onChanged.
        kind = idx;
        fragment = pdfViewerDialogFragment;
    }
}
