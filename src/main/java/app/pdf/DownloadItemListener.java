/*
 * Reacts to an entry picked in the PDF viewer's ChoiceDialog. invoke dismisses the dialog on every
 * call. Only when the picked string equals downloadString does it register the held file with the
 * system DownloadManager. The fields are fixed at construction, so each listener serves one dialog
 * and one file.
 */
package app.pdf;

import android.app.DownloadManager;
import android.content.Context;

import app.membership.ChoiceDialog;

import com.torvevo.show4me.common.client.pdf.PdfViewerDialogFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The PDF viewer's menu choice: closes the dialog, and for the download entry puts the shown file in the downloads
 * (with a notification).
 */
public final class DownloadItemListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChoiceDialog choiceDialog;
    public final String downloadString;
    public final PdfViewerDialogFragment fragment;
    public final File file;

    public DownloadItemListener(ChoiceDialog choiceDialog, String downloadString, PdfViewerDialogFragment fragment, File file) {
        // Arity 1 matches the single String argument of invoke.
        super(1);
        this.choiceDialog = choiceDialog;
        this.downloadString = downloadString;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public Unit invoke(String item) {
        choiceDialog.dismiss();
        if (downloadString.equals(item)) {
            DownloadManager downloads = (DownloadManager) fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
            // The file name is both title and description. The first true makes the entry visible
            // to the media scanner, and the last true shows a completion notification.
            downloads.addCompletedDownload(file.getName(), file.getName(), true, "application/pdf", file.getAbsolutePath(), file.length(), true);
        }
        return Unit.INSTANCE;
    }
}
