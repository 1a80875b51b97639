/*
 * Downloads the PDF for the viewer. getPdfFile passes the loading flag and three helper objects,
 * each built with this view model, to BaseViewModel's performComplexRequest. The fragment calls it
 * only while pdfFile is still empty.
 */
package com.torvevo.show4me.common.client.pdf

import androidx.lifecycle.MutableLiveData
import app.feed3.ErrorData
import app.feed3.ResourceRepository
import app.feed3.Response
import app.pdf.PdfErrorHandler
import app.pdf.PdfFileDownloader
import app.pdf.PdfFileLoader
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import okhttp3.ResponseBody
import java.io.File

/**
 * Downloads the PDF at [url] into [localPath] as "[pdfName].pdf" for the viewer; [pdfFile] gets
 * the file, or null when the copy failed.
 */
class PdfViewerViewModel(
    @JvmField val repository: ResourceRepository,
    private val url: String,
    stringProvider: StringProvider,
    @JvmField val pdfName: String,
    @JvmField val localPath: String?
) : BaseViewModel(resources = stringProvider) {

    /**
     * Starts with no value; the fragment's check on this lets a re-created view reuse a finished
     * download instead of fetching again.
     */
    @JvmField
    val pdfFile = MutableLiveData<File>()

    @Suppress("UNCHECKED_CAST")
    fun getPdfFile() {
        // The casts give the loader, downloader and error handler the suspend function types this
        // call takes: fetch a body, handle the body, handle an ErrorData.
        performComplexRequest(
            null,
            loading,
            PdfFileLoader(this, url, null) as suspend () -> Response<ResponseBody>,
            PdfFileDownloader(this, null) as suspend (ResponseBody) -> Unit,
            PdfErrorHandler(this, null) as suspend (ErrorData) -> Unit
        )
    }
}
