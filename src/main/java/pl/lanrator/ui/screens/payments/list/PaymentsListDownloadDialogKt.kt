/*
 * Shows a download dialog for one invoice after the needed storage or media permission is granted,
 * then fetches the invoice file, saves it to Downloads and opens it. The permissionRequested flag
 * and the permission state together decide whether to wait, dismiss on denial, or show the dialog.
 * The download runs once inside the dialog content, and onDismissDownloadDialog ends every path
 * except a null invoice.
 */
package pl.lanrator.ui.screens.payments.list

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.context.GlobalContext
import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.documents.DocumentDownloadFile
import pl.lanrator.domain.getContentDispositionFileName
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.screens.payments.components.DownloadFile

@Composable
fun PaymentsListDownloadDialog(
    invoice: Invoice?,
    extraBottomText: String? = null,
    onDismissDownloadDialog: () -> Unit
) {
    // A null invoice renders nothing and never calls onDismissDownloadDialog.
    if (invoice == null) return
    val isPreviewMode = LocalInspectionMode.current

    // Below API 33 both external storage permissions are asked; from API 33 only the media images
    // permission is asked.
    val selectedPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    } else {
        listOf(Manifest.permission.READ_MEDIA_IMAGES)
    }
    // Starts true in preview mode, so a preview without the permission dismisses at once instead
    // of waiting for an answer.
    var permissionRequested by remember {
        mutableStateOf(isPreviewMode)
    }
    val permissionState = rememberPermissionRequest(
        permissions = selectedPermission,
        onPermissionResult = {
            permissionRequested = true
        }
    )
    // The flag is cleared before the request, so only the result callback can set it back to true
    // and trigger a dismissal.
    LaunchedEffect(permissionState) {
        if (!permissionState.allPermissionsGranted) {
            permissionRequested = false
            permissionState.requestPermissions()
        }
    }
    if (!permissionState.allPermissionsGranted) {
        // Wait until all permissions are granted; a denial dismisses the dialog
        if (permissionRequested) LaunchedEffect(Unit) { onDismissDownloadDialog() }
        return
    }

    Dialog(
        onDismissRequest = {
            onDismissDownloadDialog()
        },
        content = {
            DownloadFile(extraBottomText)
            val context = LocalContext.current
            LaunchedEffect(Unit) {
                // The API client is taken from the global Koin container when the effect runs.
                val api = GlobalContext.get().get<ApiHurt>()
                kotlin
                    .runCatching {
                        val invoiceFile = api.getInvoiceFile(DocumentDownloadFile(invoice))
                        val mineService = WriteFileService()
                        // The Content-Disposition file name is used when present; otherwise
                        // documentId "ABC" becomes "ABC.pdf".
                        val fileName =
                            getContentDispositionFileName(invoiceFile) ?: invoice.documentId + ".pdf"
                        // A missing response body passes a null stream, and a null result means
                        // the file was not saved.
                        mineService.writeResponseBodyToDownloads(
                            invoiceFile.body()?.byteStream(),
                            fileName,
                            context
                        ).let {
                            if (it != null) {
                                // The saved name and location are passed to openFile.
                                val (savedName, savedLocation) = it
                                mineService.openFile(
                                    context,
                                    savedLocation,
                                    savedName
                                )
                            } else {
                                // Throwing here sends the save failure to onFailure.
                                throw IllegalStateException("Could not save to downloads")
                            }
                        }
                    }.onFailure { error ->
                        if (error !is CancellationException) Toast.makeText(context, R.string.downloading_error, Toast.LENGTH_SHORT).show()
                    }
                // Runs whether the download succeeded or failed; a failure, including the one
                // thrown when saving fails, is reported with a short message above, and the
                // dialog always closes once the attempt ends.
                onDismissDownloadDialog()
            }
        }
    )
}
