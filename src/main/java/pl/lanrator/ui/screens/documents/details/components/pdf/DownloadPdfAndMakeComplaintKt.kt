/*
 * Shows a row of PDF download links and a complaint button for a document, plus the dialogs and
 * complaint sheet those actions open. Downloads go through DocumentPdfViewModel: it fetches the
 * document's files when the screen first composes. Each click stores the chosen file and raises a
 * flag, and an effect turns that flag into a downloadPdf call. Download results come back through
 * a flow and can open a failure dialog. The complaint button checks the connection and whether the
 * basket is in hall mode, then opens the sheet, a mode-change dialog or the no-internet dialog.
 */
package pl.lanrator.ui.screens.documents.details.components.pdf

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.SalesChannel
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isHall
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.permission.rememberPermissionRequest
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.dialog.InternetErrorDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.screens.documents.list.sheet.ShowMakeComplaintBottomSheet
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialog
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean

/**
 * The document defaults to null, and every read of it goes through safe calls, so the composable
 * still renders without a document.
 */
@Composable
internal fun DownloadPdfAndMakeComplaint(
    modifier: Modifier = Modifier,
    document: DocumentWithComplaintReasons? = null
) {
    val scope = rememberCoroutineScope()
    val complaintSheetState = rememberBottomSheetState()
    val viewModel: DocumentPdfViewModel = koinHurtModel()
    val pdfList by viewModel.pdfList.collectAsState()
    val isAnyPdf by viewModel.isAnyPdf.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val context = LocalContext.current
    val baskets: Baskets = koinInject()
    val basketType by baskets.type.collectAsState()
    // Keyed on basketType, so the hall check is recomputed only when the basket type flow emits a
    // new value.
    val isHall = remember(basketType) { basketType.isHall() }
    // Keying on basketType resets the flag to false whenever the type changes, so the mode-change
    // dialog closes after the switch it asked for.
    var showChangeModeDialog by remember(basketType) { mutableStateOf(false) }
    // Remembered once, so the same lambda instance is reused on every recomposition; it maps a
    // type to its toggled counterpart via the private toggle extension.
    val toggleBasketType = remember { { type: BasketType -> type.toggle() } }
    val hasInternetConnection by rememberHasInternetConnection()
    // true shows the no-internet dialog, null the failed-download dialog
    var showErrorDialog by remember { mutableStateOf<Boolean?>(false) }
    // Links are drawn at half opacity while offline, as a visual hint that a click will only open
    // the no-internet dialog.
    val color = remember(hasInternetConnection) {
        if (hasInternetConnection) MainGreen else MainGreen.copy(alpha = .5f)
    }
    // Together with fileToDownload this acts as a one-shot request: the click stores the file,
    // then flipping this flag to true starts the download effect.
    val startDownloadPdfAction = remember { mutableStateOf(false) }
    val fileToDownload = remember { mutableStateOf<DocumentFile?>(null) }
    // Below API 33 (Tiramisu), storage access uses the legacy read and write permissions; from 33
    // on, only the media images permission is requested.
    val storagePermissions =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            listOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        }
    val storagePermissionLauncher =
        rememberPermissionRequest(permissions = storagePermissions, onPermissionResult = { startDownloadPdfAction.value = true })
    LaunchedEffect("pdf") {
        viewModel.fetchData(document?.document?.documentHeaderId ?: "")
    }
    // Keyed on the flag value, so the effect reruns on each change but only acts when it becomes
    // true. Resetting the flag to false at the end lets the next click change the key again and
    // retrigger the effect.
    LaunchedEffect(startDownloadPdfAction.value) {
        if (startDownloadPdfAction.value) {
            fileToDownload.value?.let {
                viewModel.downloadPdf(
                    context,
                    document?.document,
                    it
                )
            }
            // The file is cleared even when it was already null, so a later flag raise without a
            // new selection downloads nothing.
            fileToDownload.value = null
            startDownloadPdfAction.value = false
        }
    }
    // Restarting on pdfList changes means the check below always compares against the current file
    // list. collectLatest drops handling of an older result if a newer one arrives.
    LaunchedEffect("pdfResult", pdfList) {
        viewModel.downloadPdfResult.collectLatest { item ->
            item?.let { download ->
                if ((pdfList ?: listOf()).contains(download.item) && download.result is Throwable) {
                    showErrorDialog = null
                }
                // Every non-null result is reset after handling, whether or not it showed a
                // dialog, so the same result is not handled twice.
                viewModel.resetPdfResult()
            }
        }
    }
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .padding(top = if (isAnyPdf || document?.document?.possibleToComplain == true) 8.dp else 0.dp)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The PDF links take the left half of the row, and the complaint button box fills the
        // remaining width.
        Row(
            modifier = Modifier.fillMaxWidth(0.5f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                pdfList?.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Order matters: the connection is checked before permissions, so
                                // an offline click never triggers a permission prompt.
                                if (!hasInternetConnection) {
                                    showErrorDialog = true
                                } else if (storagePermissionLauncher.allPermissionsGranted.not()) {
                                    // The file is stored before the prompt so the permission
                                    // callback has something to download when it raises the flag.
                                    fileToDownload.value = item
                                    storagePermissionLauncher.requestPermissions()
                                } else {
                                    fileToDownload.value = item
                                    startDownloadPdfAction.value = true
                                }
                            },
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_cloud_download),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = color
                        )
                        Text(
                            text = stringResource(R.string.invoices_summary_download_pdf),
                            color = color,
                            style = StyleLinkSmallClean
                        )
                    }
                }
            }
        }
        // Both checks pass when the document or its inner document is null, because a null
        // compares unequal to false and to SHOPPING_HALL. So the button is hidden only by an
        // explicit false or a shopping-hall sales channel.
        if (document?.document?.possibleToComplain != false
            && document?.document?.salesChannel != SalesChannel.SHOPPING_HALL
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                HurtOutlinedButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.TopEnd),
                    onClick = {
                        scope.launch {
                            // Example: online in hall mode opens the mode-change dialog instead of
                            // the sheet; offline always opens the no-internet dialog, whatever the
                            // basket type.
                            if (hasInternetConnection && !isHall) {
                                complaintSheetState.expand()
                            } else if (hasInternetConnection && isHall) {
                                showChangeModeDialog = true
                            } else {
                                showErrorDialog = true
                            }
                        }
                    },
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
                ) {
                    Text("")
                }
            }
        }
    }
    NoInternetErrorDialogMethodNeedConnection(
        showErrorDialog == true,
        onPrimary = {
            showErrorDialog = false
        },
        onSecondary = {
            showErrorDialog = false
        }
    )
    InternetErrorDialog(
        visible = showErrorDialog == null,
        icon = R.drawable.icon_sad,
        title = stringResource(R.string.invoices_failed_to_download_header),
        bodyText = stringResource(R.string.invoices_failed_to_download_footer),
        onPrimary = {
            showErrorDialog = false
        },
        onSecondary = {
            showErrorDialog = false
        }
    )
    if (complaintSheetState.visible) {
        ShowMakeComplaintBottomSheet(
            complaintSheetState,
            document
        )
    }
    // loading is a pair: the first value decides whether the dialog shows, and the second becomes
    // the file name.
    if (loading.first) {
        // Remembered without keys, so the name is computed once each time this branch enters
        // composition.
        val fileName = remember { "${loading.second}.pdf" }
        DownloadPdfDialog(fileName)
    }
    if (showChangeModeDialog) {
        // The dialog receives the target type, not the current one; for example, Base passes
        // SelfService.
        ModeChangeApproveDialog(
            toggleBasketType(basketType),
            { showChangeModeDialog = false }
        )
    }
}

/**
 * ClickAndCollect maps to itself, so approving the dialog from that type leaves the mode
 * unchanged.
 */
private fun BasketType.toggle() = when (this) {
    BasketType.Base -> BasketType.SelfService
    BasketType.SelfService -> BasketType.Base
    BasketType.ClickAndCollect -> BasketType.ClickAndCollect
}
