/*
 * Renders the add-product step of a new complaint as a composable: a scrollable list of product
 * fields, then a divider and a confirm button, plus two dialogs and a bottom sheet for choosing a
 * photo source. Every state holder is built elsewhere and passed in through the constructor. This
 * class reads those holders and only writes its boolean flags and error switch. A button click
 * goes through onAddProductClick, which checks connectivity, then the required fields, then asks
 * the view model to validate. The photo sheet's callbacks check a permission result given at
 * construction, then either start the picker or camera or request that permission.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * requiredNotEmpty and both permission check results are plain vals, unlike the State holders
 * beside them. They change only when a new instance is built, so the caller must rebuild this
 * object after a permission grant or a change in the required fields.
 */
class NewComplaintStepTwoAddProductContent(
    private val focusManager: FocusManager,
    private val nestedScroll: CollapsingNestedScrollConnection,
    private val listState: LazyListState,
    private val productFields: List<ProductField<*>>,
    private val onPhotoPreviewClick: (ComplaintPhotoType) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: State<NewComplaintsState>,
    private val keyboardState: State<Boolean>,
    private val viewModel: NewComplaintViewModel,
    private val addPhotoBottomSheetState: BottomSheetState,
    private val requiredNotEmpty: Boolean,
    private val connectivityState: State<Boolean>,
    private val sheetState: BottomSheetState,
    private val showProductsCentralWarehouseDialog: MutableState<Boolean>,
    private val galleryPermissionCheckResult: Int,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val galleryPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val cameraPermissionCheckResult: Int,
    private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val calendarFieldFocused: MutableState<Boolean>,
    private val dropDownFieldFocused: MutableState<Boolean>,
    private val expanded: MutableState<Set<Int>>,
    private val showErrors: MutableState<Boolean>,
    private val focusedItemIndex: MutableState<Int?>,
    private val showNoInternetDialog: MutableState<Boolean>
) {
    // As an operator, this lets a caller draw the screen by calling the instance like a function
    // inside its own composition.
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // A tap anywhere in the column clears focus from the current input.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all height left over by the button area, which keeps the
            // button pinned at the bottom. Scroll deltas are also passed to the collapsing
            // connection.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .nestedScroll(nestedScroll)
                    .pointerInput(Unit) {
                        // The list gets its own tap handler too, so taps that land on the list
                        // area also clear focus.
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    },
                state = listState
            ) {
                // Receives the same state holders this screen uses, so focus, expanded rows and
                // error display stay shared with the button and dialogs below.
                complaintAddProductLazyListContent(
                    productFields = productFields,
                    onPhotoPreviewClick = onPhotoPreviewClick,
                    nestedScroll = nestedScroll,
                    calendarFieldFocused = calendarFieldFocused,
                    dropDownFieldFocused = dropDownFieldFocused,
                    state = state,
                    context = context,
                    scope = scope,
                    keyboardState = keyboardState,
                    viewModel = viewModel,
                    addPhotoBottomSheetState = addPhotoBottomSheetState,
                    expanded = expanded,
                    showErrors = showErrors,
                    focusedItemIndex = focusedItemIndex
                )
            }

            // While keyboardState is true, the divider and button are left out, which gives the
            // list the full height.
            if (!isKeyboardVisible(keyboardState)) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = grayEF
                )

                // The button stays clickable even when required fields are empty. Only its
                // background fades to 50% alpha. For example, with requiredNotEmpty false and a
                // connection, a click turns showErrors on rather than validating.
                HurtButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    onClick = {
                        onAddProductClick(
                            requiredNotEmpty = requiredNotEmpty,
                            viewModel = viewModel,
                            connectivityState = connectivityState,
                            showNoInternetDialog = showNoInternetDialog,
                            scope = scope,
                            sheetState = sheetState,
                            showErrors = showErrors
                        )
                    },
                    backgroundColor = if (requiredNotEmpty) mainGreen else mainGreen.copy(alpha = 0.5f),
                ) {
                    Text(
                        text = stringResource(R.string.add_product),
                        style = styleBodyBoldClean,
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                }
            }

            // The dialog is always composed, and its flag controls whether it shows. This file
            // only ever clears that flag, on dismiss.
            NewComplaintProductsCentralWarehouseDialog(
                isVisible = isCentralWarehouseDialogVisible(showProductsCentralWarehouseDialog),
                onDismiss = { clearAlertFlag(showProductsCentralWarehouseDialog) }
            )

            // The sheet and both photo callbacks exist only while the sheet state reports visible.
            if (addPhotoBottomSheetState.visible) {
                // The lambda is keyed on the permission result and both launchers. A new
                // permission result gives a new lambda, so a click never acts on a stale
                // permission value.
                val gallerySelection = remember(
                    galleryPermissionCheckResult,
                    galleryLauncher,
                    galleryPermissionLauncher
                ) {
                    {
                        launchGalleryPick(
                            galleryPermissionCheckResult,
                            galleryLauncher,
                            galleryPermissionLauncher
                        )
                    }
                }
                // Keyed on the state holder, not on its value. The attachment URI is read when the
                // camera action runs, so the latest URI in state is used.
                val cameraSelection = remember(
                    cameraPermissionCheckResult,
                    cameraLauncher,
                    cameraPermissionLauncher,
                    state
                ) {
                    {
                        launchCamera(
                            cameraPermissionCheckResult,
                            cameraLauncher,
                            cameraPermissionLauncher,
                            state
                        )
                    }
                }
                NewComplaintAddPhotoBottomSheet(
                    state = addPhotoBottomSheetState,
                    selectFile = gallerySelection,
                    useCamera = cameraSelection
                )
            }

            // The primary and secondary actions both only hide the dialog.
            NoInternetErrorDialogMethodNeedConnection(
                visible = isNoInternetDialogVisible(showNoInternetDialog),
                onPrimary = { dismissFieldState(showNoInternetDialog) },
                onSecondary = { dismissFieldFlag(showNoInternetDialog) }
            )
        }
    }

    companion object {
        // Offline: asks for a connection. Online: validates the product once the required
        // fields are filled, otherwise reveals the validation errors.
        private fun onAddProductClick(
            requiredNotEmpty: Boolean,
            viewModel: NewComplaintViewModel,
            connectivityState: State<Boolean>,
            showNoInternetDialog: MutableState<Boolean>,
            scope: CoroutineScope,
            sheetState: BottomSheetState,
            showErrors: MutableState<Boolean>
        ) {
            // Connectivity is checked first. For example, when offline with empty required fields,
            // the no-internet dialog shows and no field errors appear.
            if (!connectivityState.value) {
                setNoInternetDialogVisible(showNoInternetDialog, true)
            } else if (requiredNotEmpty) {
                // The sheet is shown only from the callback handed to validateProduct, so the view
                // model decides whether it opens.
                viewModel.validateProduct { showSheetInScope(scope, sheetState) }
            } else {
                // Nothing in this class turns the error display off again.
                setShowErrors(showErrors, true)
            }
        }

        /**
         * Opens the image picker if the permission is already granted. Otherwise it only requests
         * the permission and does not open the picker in the same click.
         */
        private fun launchGalleryPick(
            permissionState: Int,
            galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
            galleryPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
        ) {
            if (isPermissionGranted(permissionState)) {
                galleryLauncher.launch("image/*")
            } else {
                // Requests the media-images permission. The result goes to that launcher's own
                // callback.
                galleryPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }

        private fun launchCamera(
            permissionState: Int,
            cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
            cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
            state: State<NewComplaintsState>
        ) {
            // If the camera permission was not granted, only the permission request runs and the
            // camera is not started.
            if (isPermissionGranted(permissionState)) {
                // When state holds no attachment URI, Uri.EMPTY is passed to the camera launcher
                // and the launch still happens.
                val uri = state.value.attachmentUri ?: Uri.EMPTY
                cameraLauncher.launch(uri)
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        private fun isKeyboardVisible(keyboardState: State<Boolean>) = keyboardState.value

        private fun isNoInternetDialogVisible(showNoInternetDialog: MutableState<Boolean>) = showNoInternetDialog.value

        private fun isCentralWarehouseDialogVisible(
            showProductsCentralWarehouseDialog: MutableState<Boolean>
        ) = showProductsCentralWarehouseDialog.value

        private fun setNoInternetDialogVisible(
            showNoInternetDialog: MutableState<Boolean>,
            value: Boolean
        ) {
            showNoInternetDialog.value = value
        }

        private fun setShowErrors(showErrors: MutableState<Boolean>, value: Boolean) {
            showErrors.value = value
        }

        private fun setCentralWarehouseDialogVisible(
            showProductsCentralWarehouseDialog: MutableState<Boolean>,
            value: Boolean
        ) {
            showProductsCentralWarehouseDialog.value = value
        }

        private fun clearAlertFlag(showProductsCentralWarehouseDialog: MutableState<Boolean>) {
            setCentralWarehouseDialogVisible(showProductsCentralWarehouseDialog, false)
        }

        private fun dismissFieldState(showNoInternetDialog: MutableState<Boolean>) {
            setNoInternetDialogVisible(showNoInternetDialog, false)
        }

        private fun dismissFieldFlag(showNoInternetDialog: MutableState<Boolean>) {
            setNoInternetDialogVisible(showNoInternetDialog, false)
        }

        /**
         * Any value other than PackageManager.PERMISSION_GRANTED, such as PERMISSION_DENIED,
         * counts as not granted.
         */
        private fun isPermissionGranted(permissionState: Int) =
            permissionState == PackageManager.PERMISSION_GRANTED

        private fun showSheetInScope(scope: CoroutineScope, sheetState: BottomSheetState) {
            // sheetState.show() runs in a coroutine launched on scope, which lets the plain
            // validation callback start it. This function returns before the sheet finishes
            // showing.
            scope.launch { sheetState.show() }
        }
    }
}
