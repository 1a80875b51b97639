/*
 * When invoked, shows a choice dialog with a single localized "download" entry and hands the
 * selection to a DownloadItemListener bound to the fragment and the file. It is a zero-argument
 * function, so invoke returns Unit instead of a value.
 */
package app.pdf;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.membership.ChoiceDialog;
import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.pdf.PdfViewerDialogFragment;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

public final class PdfDownloadTask extends Lambda implements Function0 {
    public final PdfViewerDialogFragment fragment;
    public final File file;

    @Override
    public Object invoke() {
        PdfViewerDialogFragment pdfViewerDialogFragment = fragment;
        
        String downloadString = pdfViewerDialogFragment.getStringProvider().getStringValue(R.string.download);
        // The dialog's list holds exactly one item, the download label, and the same string is
        // given to the listener.
        List mutableList = CollectionsKt.mutableListOf(downloadString);
        ChoiceDialog choiceDialog = new ChoiceDialog(fragment.requireContext(), fragment.getStringProvider(), null, 4);
        choiceDialog.setOnItemSelected(new DownloadItemListener(choiceDialog, downloadString, fragment, file));
        choiceDialog.show(mutableList);
        return Unit.INSTANCE;
    }

    public PdfDownloadTask(PdfViewerDialogFragment pdfViewerDialogFragment, File downloadableString) {
        // super(0) records the function's arity of zero.
        super(0);
        fragment = pdfViewerDialogFragment;
        file = downloadableString;
    }
}
