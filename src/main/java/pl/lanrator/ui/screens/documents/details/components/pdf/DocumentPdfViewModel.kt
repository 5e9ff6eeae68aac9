/*
 * Lists the PDF entries for a document and downloads a chosen one into the device's downloads,
 * then opens it. fetchData fills pdfList and derives isAnyPdf from it. downloadPdf runs on the IO
 * dispatcher, holds loading true with a display name while it works, then clears loading and
 * publishes a DownloadResult. The screen reads that result until resetPdfResult clears it.
 */
package pl.lanrator.ui.screens.documents.details.components.pdf

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documentLas.FileLasRequest
import pl.lanrator.data.documents.Document
import pl.lanrator.data.documents.DocumentDownloadFile
import pl.lanrator.data.documents.SalesChannel
import pl.lanrator.domain.getContentDispositionFileName
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.ui.base.HurtModel
import java.io.ByteArrayInputStream

@Factory
class DocumentPdfViewModel(
    val apiHurt: ApiHurt,
) : HurtModel, KoinComponent {

    val pdfList =
        MutableStateFlow<List<DocumentFile>?>(null)

    val isAnyPdf = MutableStateFlow(true)
    /**
     * First is the in-progress flag, second the invoice number with '/' turned into '_' (e.g.
     * "FV/12/A" becomes "FV_12_A"), or null when idle.
     */
    val loading = MutableStateFlow(false to null as String?)
    /**
     * Null means nothing to report; otherwise result holds true on success or the thrown error.
     */
    val downloadPdfResult = MutableStateFlow<DownloadResult?>(null)

    fun fetchData(documentHeaderId: String) {
        screenModelScope.launch {
            // The single EMPTY entry stands for the invoice PDF itself, so isAnyPdf always ends up
            // true here.
            pdfList.value = listOf(DocumentFile.EMPTY)
            isAnyPdf.value = pdfList.value?.isNotEmpty() == true
        }
    }

    fun downloadPdf(context: Context, document: Document?, item: DocumentFile) {
        screenModelScope.launch(Dispatchers.IO) {
            loading.value = true to document?.displayInvoiceNumber?.replace('/', '_')
            runCatching {
                val service = WriteFileService()
                // EMPTY with a document fetches the invoice; any other entry, or EMPTY without a
                // document, fetches the file by its URL.
                val (bytes, name) = if (item == DocumentFile.EMPTY && document != null) {
                    val response =
                        apiHurt.getInvoiceFile(DocumentDownloadFile(document))
                    // Without a Content-Disposition name, shopping hall invoices use the invoice
                    // number and others use documentHeaderId; a missing value becomes "", leaving
                    // just ".pdf".
                    val name = getContentDispositionFileName(response) ?: run {
                        if (document.salesChannel == SalesChannel.SHOPPING_HALL) document.displayInvoiceNumber?.replace(
                            '/',
                            '_'
                        ).orEmpty() else document.documentHeaderId.orEmpty()
                    }.plus(".pdf")
                    response.body()?.byteStream() to name
                } else {
                    val file = apiHurt.getLasDocument(FileLasRequest(item.fileUrl))
                    ByteArrayInputStream(file.getContent()) to file.filename
                }
                // A null from the writer is turned into an exception so it reaches onFailure like
                // any other error.
                val (savedName, uri) = service
                    .writeResponseBodyToDownloads(bytes, name, context)
                    ?: error("Could not save to downloads")
                service.openFile(context, uri, savedName)
                uri
            }.onFailure {
                loading.value = false to null
                downloadPdfResult.value =
                    DownloadResult(
                        document,
                        item,
                        it
                    )
            }.onSuccess {
                loading.value = false to null
                downloadPdfResult.value =
                    DownloadResult(
                        document,
                        item,
                        true
                    )
            }
        }
    }

    /**
     * Clearing to null lets an equal later result emit again, since StateFlow skips values equal
     * to the current one.
     */
    fun resetPdfResult() {
        downloadPdfResult.value = null
    }
}
