/*
 * Shows a download dialog for one document identifier, saves the fetched file into the device's
 * downloads and then opens it. Storage permissions are requested first, nothing is fetched until
 * they are granted, and an answered request without a grant closes the dialog. Once they are
 * granted, the dialog content starts a coroutine that requests the file from the API, writes the
 * response body through WriteFileService and opens the saved copy. The caller learns that the work
 * has ended through onDismissDownloadDialog, which is invoked after a success or after a failure.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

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
import pl.lanrator.R
import pl.lanrator.data.documents.DocumentDownloadFile
import pl.lanrator.domain.getContentDispositionFileName
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.ui.base.permission.PermissionServiceRequest
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.screens.payments.components.DownloadFile
import pl.lanrator.domain.rootKoinScope

@Composable
fun DeliveryDocumentDownloadDialog(
    file: String?,
    onDismissDownloadDialog: () -> Unit,
) {
    // A null identifier renders nothing; an empty one still goes on, but it has no default file
    // name.
    file ?: return

    val inspectionMode = LocalInspectionMode.current
    // Below Android 13 (TIRAMISU) the legacy storage permissions are requested; from Android 13
    // on, only media image read access is requested.
    val permissions = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    } else {
        listOf(android.Manifest.permission.READ_MEDIA_IMAGES)
    }


    // The flag starts true in inspection mode; otherwise it becomes true once the permission
    // callback fires, which lets the denial branch tell an answered request from a pending one.
    var permissionRequested by remember { mutableStateOf(inspectionMode) }
    val permissionState: PermissionServiceRequest =
        rememberPermissionRequest(
            permissions = permissions,
            onPermissionResult = remember { { permissionRequested = true } }
        )

    // For example, "123" becomes "123.pdf", while an empty value gives null, so the fallback name
    // further down is "".
    val fileName by remember(file) { mutableStateOf(if (file.isEmpty()) null else "$file.pdf") }

    // The flag is reset before asking, so an earlier answer is not taken as a refusal of this
    // request.
    LaunchedEffect(permissionState) {
        if (permissionState.allPermissionsGranted.not()) {
            permissionRequested = false
            permissionState.requestPermissions()
        }
    }

    if (permissionState.allPermissionsGranted.not()) {
        // Once the request has been answered without a grant, the dialog is dismissed.
        if (permissionRequested) LaunchedEffect(Unit) { onDismissDownloadDialog() }
        return
    }

    val navigationActionFunction = remember(onDismissDownloadDialog) {
        { onDismissDownloadDialog() }
    }
    Dialog(onDismissRequest = navigationActionFunction, content = {

        DownloadFile(fileName)

        val context = LocalContext.current
        // Start downloading
        LaunchedEffect(Unit) {
            // ApiHurt is resolved from the root Koin scope when the download starts, not at
            // composition.
            val apiHurt: ApiHurt = rootKoinScope().get<ApiHurt>()
            val result = runCatching {
                // Request from the API
                val response = apiHurt.getInvoiceFile(
                    data = DocumentDownloadFile(listOf(file))
                )

                val writeFileService = WriteFileService()
                // A null result from the write becomes an exception, so it follows the same
                // failure path as a network error.
                val (savedName, savedLocation) = writeFileService.writeResponseBodyToDownloads(
                    body = response.body()?.byteStream(),
                    // File name from the Content-Disposition header, else the default one
                    fileName = getContentDispositionFileName(response) ?: fileName.orEmpty(),
                    context = context
                ) ?: throw IllegalStateException("Could not save to downloads")

                writeFileService.openFile(context, savedLocation, savedName)
            }

            // Dismiss the dialog
            if (result.isSuccess) onDismissDownloadDialog.invoke()
            // A failed request or save is reported with a short message and also closes the
            // dialog, so it never stays open after an error.
            result.exceptionOrNull()?.let { error ->
                if (error !is CancellationException) Toast.makeText(context, R.string.downloading_error, Toast.LENGTH_SHORT).show()
                // A cancellation skips the toast but still calls the dismiss callback.
                onDismissDownloadDialog.invoke()
            }
        }
    })
}
