/*
 * Shows a download dialog for one file and, once storage permissions are granted, fetches it,
 * saves it to Downloads and opens it, then closes itself. A null file renders nothing, and missing
 * permissions are requested first; any answer that leaves a permission missing dismisses the
 * dialog. With permissions in place, the dialog shows DownloadFile with a derived file name while
 * a one-time effect downloads through ApiHurt and writes and opens the file with WriteFileService.
 * Failures other than cancellation show a short toast, and the effect then calls
 * onDismissDownloadDialog.
 */
package pl.lanrator.ui.screens.downloads.components

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.context.GlobalContext
import pl.lanrator.R
import pl.lanrator.data.downloads.FileDetails
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.screens.payments.components.DownloadFile

@Composable
fun DownloadsDownloadDialog(
    fileDetails: FileDetails?,
    onDismissDownloadDialog: () -> Unit,
) {
    // Because this return comes before any remember call, the permission state starts fresh
    // whenever the details go from null to non-null.
    if (fileDetails == null) return
    val inspectionMode = LocalInspectionMode.current
    // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions need the legacy
    // read and write storage pair.
    val storagePermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) else listOf(Manifest.permission.READ_MEDIA_IMAGES)
    // Seeded from inspection mode, so in previews the flag is already set without any request
    // having run.
    var permissionRequested by remember { mutableStateOf(inspectionMode) }
    // Any result, granted or denied, marks the request as answered; the result map itself is
    // ignored.
    val onPermissionChecked = remember {
        { _: Map<String, Boolean> ->
            permissionRequested = true
        }
    }
    val permissionState = rememberPermissionRequest(
        permissions = storagePermission,
        onPermissionResult = onPermissionChecked
    )
    // The flag is reset before requesting, so a stale true cannot dismiss the dialog before the
    // user answers.
    LaunchedEffect(permissionState) {
        if (!permissionState.allPermissionsGranted) {
            permissionRequested = false
            permissionState.requestPermissions()
        }
    }
    // Nothing is shown or downloaded until every listed permission is granted; a denial dismisses
    // the dialog.
    if (!permissionState.allPermissionsGranted) {
        // Wrapping the call in LaunchedEffect runs the dismissal once on entering this branch, not
        // on every recomposition.
        if (permissionRequested) LaunchedEffect(Unit) { onDismissDownloadDialog() }
        return
    }
    val onDismiss = remember(onDismissDownloadDialog) {
        {
            onDismissDownloadDialog.invoke()
        }
    }
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Appends the file type as extension when the description does not already end with it
        val fileName = fileDetails.description
            ?.split(".")?.lastOrNull()
            ?.lowercase()
            ?.let { lastWord ->
                fileDetails.type?.lowercase()?.let { type ->
                    if (lastWord != type)
                        "${fileDetails.description}.${fileDetails.type?.lowercase()}"
                    else fileDetails.description
                }
            }
        // fileName is null when the description or type is null; for example, "report" with type
        // "PDF" gives "report.pdf", while "scan.PDF" with type "pdf" stays "scan.PDF".
        DownloadFile(fileName)
        val context = LocalContext.current
        // Keyed on Unit, so the download starts once each time the dialog content enters
        // composition.
        LaunchedEffect(key1 = Unit) {
            val apiHurt = GlobalContext.get().get<ApiHurt>()
            // Any network, write or open failure, including the thrown IllegalStateException, is
            // reported with a short message here, and the dialog still closes below.
            runCatching {
                val response = apiHurt.getDownloadsFile(fileDetails.id)
                val service = WriteFileService()
                // The writer yields a (fileType, uri) pair or null, and the file is opened only
                // after a successful write.
                service.writeResponseBodyToDownloads(
                    response.body()?.byteStream(), fileName ?: fileDetails.fileName.orEmpty(), context
                )?.let { (fileType, uri) ->
                    service.openFile(context, uri, fileType)
                } ?: throw IllegalStateException("Could not save to downloads")
            }.onFailure { error ->
                if (error !is CancellationException) {
                    // Cancellation, for example when the dialog leaves composition mid-download,
                    // produces no toast.
                    Toast.makeText(context, R.string.downloading_error, Toast.LENGTH_SHORT).show()
                }
            }
            // Reached after a success or a reported failure, so the dialog closes in both cases.
            onDismissDownloadDialog.invoke()
        }
    }
}
