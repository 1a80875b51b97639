/*
 * Handles a choice dialog's result by dismissing the dialog on every action. Only when the chosen
 * action equals the expected one does it register the existing PDF with the system
 * DownloadManager.
 */
package app.ticket

import android.app.DownloadManager
import android.content.Context
import app.membership.ChoiceDialog
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerDialogFragment
import java.io.File

class TicketPdfDownloadAction(
    private val resultCallback: ChoiceDialog<String>,
    private val expectedAction: String,
    private val fragment: TicketViewerDialogFragment,
    private val pdfFile: File
) : (String) -> Unit {
    override fun invoke(action: String) {
        resultCallback.dismiss()
        if (action == expectedAction) {
            val downloadManager =
                fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The file's name serves as both title and description; the file is media-scannable
            // and gets a visible notification.
            downloadManager.addCompletedDownload(
                pdfFile.name,
                pdfFile.name,
                true,
                "application/pdf",
                pdfFile.absolutePath,
                pdfFile.length(),
                true
            )
        }
    }
}
