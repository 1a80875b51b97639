/*
 * Serves as the ticket viewer dialog's lifecycle observers and picks its behaviour by kind. Kind 0
 * shows or hides the loading spinner. Kind 1 shows a message over the ticket container. Any other
 * kind takes the downloaded File, turns on the toolbar menu with a TicketDownloadTask for that
 * file, and loads the PDF into the viewer. Every branch finds its views through the fragment's
 * current view, so it must only fire while that view exists.
 */
package app.ticket;

import android.view.View;

import app.feed3.Message2;
import app.refresh.InfoView;
import app.ui2.ViewUtils;


import com.github.barteksc.pdfviewer.PDFView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerDialogFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class TicketViewerCallback implements androidx.lifecycle.Observer {
    // 0: loading state, 1: message to show, otherwise: downloaded ticket file
    public final int kind;
    public final TicketViewerDialogFragment fragment;

    public TicketViewerCallback(TicketViewerDialogFragment ticketViewerDialogFragment, int i) {
        this.kind = i;
        this.fragment = ticketViewerDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        View view = null;
        TicketViewerDialogFragment ticketViewerDialogFragment = this.fragment;

        switch (i) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(ticketViewerDialogFragment, "this$0");

                View findViewById = ticketViewerDialogFragment.getView();
                if (findViewById != null) {
                    view = findViewById.findViewById(R.id.loadingPb);
                }
                // Throws if the fragment has no view or the layout has no loadingPb, because view
                // is still null then.
                Intrinsics.checkNotNullExpressionValue(view, "loadingPb");
                // Only an exact Boolean.TRUE shows the spinner; false or null hides it.
                ViewUtils.setVisible(view, Intrinsics.areEqual(isLoading, Boolean.TRUE));
                return;
            case 1:
                Message2 message = (Message2) obj;
                Intrinsics.checkNotNullParameter(ticketViewerDialogFragment, "this$0");

                // A null message is ignored, so clearing the message shows nothing.
                if (message != null) {
                    // ERROR messages use the snack style; every other type uses the info style.
                    InfoView.InfoType defaultInfoType = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView infoView = InfoView.instance;
                    View view2 = ticketViewerDialogFragment.getView();
                    if (view2 != null) {
                        view = view2.findViewById(R.id.ticketContainer);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "ticketContainer");
                    InfoView.show(infoView, view, message.message, defaultInfoType, 0, 8);
                    return;
                }
                return;
            default:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(ticketViewerDialogFragment, "this$0");

                // A null file, which is posted after a failed write, leaves the toolbar and the
                // viewer as they are.
                if (file != null) {
                    View view3 = ticketViewerDialogFragment.getView();
                    ((ToolbarView) (view3 == null ? null : view3.findViewById(R.id.toolbar))).setMenuVisibility(true);

                    View view4 = ticketViewerDialogFragment.getView();
                    ((ToolbarView) (view4 == null ? null : view4.findViewById(R.id.toolbar))).setOnToolbarMenuClickListener(new TicketDownloadTask(ticketViewerDialogFragment, file));

                    View view5 = ticketViewerDialogFragment.getView();
                    PDFView pDFView = (PDFView) (view5 == null ? null : view5.findViewById(R.id.ticketViewer));
                    // Opens the file at page 0 with vertical swiping and double tap enabled; load
                    // starts the rendering.
                    PDFView.Configurator configurator = pDFView.fromFile(file);
                    configurator.defaultPage(0);
                    configurator.enableSwipe(true);
                    configurator.swipeHorizontal(false);
                    configurator.enableDoubletap(true);
                    configurator.load();
                    return;
                }
                return;
        }
    }
}
