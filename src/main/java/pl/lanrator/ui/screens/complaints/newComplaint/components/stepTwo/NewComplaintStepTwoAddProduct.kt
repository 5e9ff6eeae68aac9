/*
 * Builds the bottom sheet for adding one product to a complaint. It collects the view model state,
 * builds the product field list from it and checks whether every shown required field is filled,
 * then passes all of this to the content composable. Camera and gallery launchers, each with a
 * permission-request launcher, add the chosen photo through addPhoto and then hide the photo
 * sheet. Local state links item expansion to scrolling: focusing an item scrolls the list to it
 * after a delay, and clearing focus returns to the saved position. Dismissing the sheet clears
 * either the whole form or only the current product form.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.theme.TopBarHeight

/**
 * Callers may supply their own sheet state. onPhotoType is passed through as the photo preview
 * click handler, and the view model comes from koinHurtModel unless one is given.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun NewComplaintStepTwoAddProduct(
    state: BottomSheetState = rememberBottomSheetState(),
    onPhotoType: (ComplaintPhotoType) -> Unit = {},
    viewModel: NewComplaintViewModel = koinHurtModel()
) {
    val modelState = viewModel.state.collectAsState()

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val addPhotoBottomSheetState = rememberBottomSheetState()
    val isKeyboardVisible = keyboardAsState()
    // Index of the list item to scroll into view. A non-null value makes the list scroll to that
    // item, and null restores the saved position.
    val focusedItemIndex = remember { mutableStateOf<Int?>(null) }
    // First visible item index and scroll offset, saved just before scrolling to a focused item,
    // so the list can go back to them once focus clears.
    val lastScrollPosition = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val focusManager = LocalFocusManager.current
    val hasInternetConnection = rememberHasInternetConnection()
    val isPhotoTaken = remember { mutableStateOf(false) }
    val uri = remember { mutableStateOf(Uri.EMPTY) }

    val takeImageLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            // The camera writes into the URI prepared by createAttachment, so the photo is read
            // back from model state rather than from the launcher result; nothing is added and the
            // sheet stays open when the result flag reports no picture.
            if (!success) return@rememberLauncherForActivityResult
            uri.value = modelState.value.attachmentUri ?: Uri.EMPTY
            val fileName = modelState.value.attachmentFileName ?: ""
            viewModel.addPhoto(uri.value, fileName)
            addPhotoBottomSheetState.visible = false
        }

    // Evaluated on every composition, so it reflects the current grant. The raw check result is
    // handed to the content together with both camera launchers.
    val cameraPermission = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA")

    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show()
                // The camera starts right after the grant and writes into the attachment URI
                // already held in model state. It falls back to Uri.EMPTY when no attachment has
                // been prepared.
                takeImageLauncher.launch(modelState.value.attachmentUri ?: Uri.EMPTY)
            } else
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
        }

    // Holds the latest gallery picker result, including null when the picker returns nothing.
    val imageUri = remember { mutableStateOf<Uri?>(null) }

    val mediaPermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES")

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        imageUri.value = uri
        // A null URI means no image was picked. In that case nothing is added and the photo sheet
        // stays open.
        uri?.let {
            // The name comes from the content provider's display name and is an empty string when
            // the provider returns no row.
            val fileName = context.getFileName(it)
            viewModel.addPhoto(it, fileName)
            addPhotoBottomSheetState.visible = false
        }
    }

    val galleryPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show()
                launcher.launch("image/*")
            } else
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
        }


    // Keyed on the selected product and document number, so it is recomputed when either changes.
    // It is true only when the selected product's entry in the product list is flagged as central
    // warehouse and a document number is chosen. For example, a central warehouse product with no
    // document number gives false.
    val isCentralWarehouse = remember(
        modelState.value.productSelected,
        modelState.value.documentNumberSelected
    ) {
        mutableStateOf(
            with(modelState.value) { product.value?.find { it.productId == productSelected?.productId }?.isCentralWarehouse == true && documentNumberSelected != null }
        )
    }

    val isUltraFreshTooltipPreviouslyShown =
        Cfg.Flags.showUltraFreshTooltipOncePerInstallation.state.collectAsState()
    val isUltraFreshToolHintVisible =
        remember {
            // derivedStateOf tracks both states it reads, so remember needs no keys. The hint
            // shows only when the limit's tooltip flag and the per-installation flag are both
            // true.
            derivedStateOf {
                modelState.value.ultraFreshComplaintLimit?.tooltip == true &&
                        isUltraFreshTooltipPreviouslyShown.value
            }
        }
    // Indices of the expanded list items. manageExpandStates keeps at most one entry.
    val expanded = remember { mutableStateOf(emptySet<Int>()) }

    // Receives the expansion set and both tooltip flags, so changes to any of them produce a
    // rebuilt field list.
    val productFields = rememberProductFields(
        modelState.value,
        viewModel,
        context,
        isUltraFreshToolHintVisible.value,
        expanded.value,
        isUltraFreshTooltipPreviouslyShown.value
    )
    val isFieldsValid = remember { mutableStateOf(false) }

    // Required non-photo fields must have a value and required photo fields must have photos.
    val enabled =
        productFields.filter { it.isRequired && it.show && it.type != ProductFieldType.PhotoField }
            .all { it.selected != "" && it.selected != null } &&
                productFields.filter { it.isRequired && it.show && it.type == ProductFieldType.PhotoField }
                    .all { !it.photos.isNullOrEmpty() }

    val collapsingNestedScrollConnection = remember { CollapsingNestedScrollConnection() }
    val showUltraFresh = remember { mutableStateOf(false) }
    val scanSelected = remember { mutableStateOf(false) }
    val calendarFieldFocused = remember { mutableStateOf(false) }
    val dropDownFieldFocused = remember { mutableStateOf(false) }
    val showErrors = remember { mutableStateOf(false) }
    val showNoInternetDialog = remember { mutableStateOf(false) }

    LaunchedEffect(expanded.value) {
        // Collapsing every item clears focus, which makes the effect below restore the saved
        // scroll position.
        if (expanded.value.isEmpty()) {
            focusedItemIndex.value = null
        }
    }

    LaunchedEffect(focusedItemIndex.value) {
        // Each change of index restarts this effect and cancels a pending delay, so within 500 ms
        // only the latest index leads to a scroll.
        delay(500)
        scope.launch {
            val itemIndex = focusedItemIndex.value
            if (itemIndex != null) {
                // The position is saved on every non-null index. Moving focus from item 3 straight
                // to item 7 therefore saves the position reached at item 3, not the position from
                // before any focus.
                lastScrollPosition.value =
                    listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
                listState.animateScrollToItem(itemIndex)
            } else {
                // The saved position is cleared after restoring, so a later null does not scroll
                // again.
                lastScrollPosition.value?.let { listState.animateScrollToItem(it.first, it.second) }
                lastScrollPosition.value = null
            }
        }
    }

    fun addFile(photoType: ComplaintPhotoType) {
        with(viewModel) {
            createAttachment()
            scope.launch {
                updateLastSelectedComplaintPhotoType(photoType)
                addPhotoBottomSheetState.expand()
            }
        }
    }

    // Expanding an item collapses all others.
    fun manageExpandStates(
        index: Int,
        isExpanded: Boolean
    ) {
        // Example: with {2} expanded, calling (5, true) gives {5}, and calling (5, false) then
        // gives the empty set.
        expanded.value =
            if (isExpanded) setOf(index) else expanded.value - index
    }

    BottomSheet(
        state = state,
        modifier = Modifier.Companion.padding(top = TopBarHeight),
        onDismissed = {
            if (modelState.value.newComplaintPositions.isEmpty()) {
                viewModel.clearWholeForm()
            } else {
                viewModel.clearForm()
            }
        }) {
        // The content function returns a composable lambda, which the trailing parentheses invoke
        // at once inside the sheet.
        NewComplaintStepTwoAddProductContent(
            focusManager = focusManager,
            nestedScroll = collapsingNestedScrollConnection,
            listState = listState,
            productFields = productFields,
            onPhotoPreviewClick = onPhotoType,
            context = context,
            scope = scope,
            state = modelState,
            keyboardState = isKeyboardVisible,
            viewModel = viewModel,
            addPhotoBottomSheetState = addPhotoBottomSheetState,
            requiredNotEmpty = enabled,
            connectivityState = hasInternetConnection,
            sheetState = state,
            showProductsCentralWarehouseDialog = isCentralWarehouse,
            galleryPermissionCheckResult = mediaPermission,
            galleryLauncher = launcher,
            galleryPermissionLauncher = galleryPermissionLauncher,
            cameraPermissionCheckResult = cameraPermission,
            cameraLauncher = takeImageLauncher,
            cameraPermissionLauncher = cameraPermissionLauncher,
            calendarFieldFocused = calendarFieldFocused,
            dropDownFieldFocused = dropDownFieldFocused,
            expanded = expanded,
            showErrors = showErrors,
            focusedItemIndex = focusedItemIndex,
            showNoInternetDialog = showNoInternetDialog
        )()
    }
}

/**
 * Queries the content resolver for the URI and reads DISPLAY_NAME from the first row. It returns
 * "" when the query gives a null cursor or an empty one, and getColumnIndexOrThrow throws
 * IllegalArgumentException if the column is missing. use closes the cursor in every case.
 */
fun Context.getFileName(uri: Uri): String {
    var result = ""
    val cursor = contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        if (it.moveToFirst()) {
            result = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        }
    }
    return result
}
