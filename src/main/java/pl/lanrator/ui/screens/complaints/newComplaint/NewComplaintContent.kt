/*
 * Renders the body of the new-complaint wizard: one of three step layouts chosen by activeStep,
 * then bottom sheets and dialogs that appear whenever their own state says so, whatever the step.
 * All state is hoisted, so the caller owns the sheet states, the step, the flags and the scope,
 * and this code only reads them or changes them through small top-level helpers. Callbacks from
 * the step layouts go either to the view model, to delete or look at a product, or to helpers that
 * launch coroutines in the given scope to expand sheets. The add-product sheet and the
 * example-photo sheet are linked through selectedPhotoType, which openPhotoPreview sets and the
 * preview sheet reads.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.contact.Contact
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDialogs
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneLayout
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeLayout
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPhotosPreviewBottomSheet
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPhotosPreviewType
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoAddProduct
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoLayout
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun NewComplaintContent(
    paddingValues: PaddingValues,
    screen: NewComplaintScreen,
    viewModel: NewComplaintViewModel,
    scope: CoroutineScope,
    connectivityState: State<Boolean>,
    addProductState: BottomSheetState,
    bottomSheetState: BottomSheetState,
    photoPreviewSheetState: BottomSheetState,
    activeStep: MutableState<NewComplaintStep>,
    customerService: State<Contact?>,
    complaintsState: State<NewComplaintsState>,
    showNoInternetDialog: MutableState<Boolean>,
    step3Sections: State<List<ComplaintStep3Section>>,
    selectedPhotoType: MutableState<ComplaintPhotoType>
) {

    // These local functions bind the composable's parameters so the lambdas below stay short; each
    // call inside them resolves to the top-level private function with the longer parameter list,
    // not back to itself.
    fun openSheet() = openSheet(scope, addProductState, connectivityState, showNoInternetDialog)

    fun deleteProductItem(positions: NewComplaintPositions) {
        viewModel.deleteProduct(product = positions)
    }

    fun openPhotoPreview(type: ComplaintPhotoType) =
        openPhotoPreview(scope, selectedPhotoType, photoPreviewSheetState, type)

    fun hideNoInternetDialog() = hideNoInternetDialog(showNoInternetDialog)


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(grayEF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only one step layout is composed at a time, while the sheets and dialogs after this
        // block are composed for every step.
        when (activeStep.value) {
            NewComplaintStep.COMPLAINT_TYPE -> {
                // Step one is shown only for a new complaint; when a documentId is present this
                // step renders nothing.
                if (screen.documentId.isNullOrEmpty()) {
                    // A missing contact, or a contact without a phone or email, is passed on as
                    // empty strings rather than null.
                    val phoneNumber = customerService.value?.phoneNumber ?: ""
                    val email = customerService.value?.email ?: ""
                    NewComplaintStepOneLayout(
                        viewModel = viewModel,
                        phoneNumber = phoneNumber,
                        email = email
                    )
                }
            }

            NewComplaintStep.PRODUCT_CHOICE -> {
                NewComplaintStepTwoLayout(
                    newComplaintPositions = complaintsState.value.newComplaintPositions,
                    onAddPositionClick = { openSheet() },
                    onPositionChanged = { action -> deleteProductItem(action) },
                    onPositionQtyChanged = { item -> lookClick(viewModel, scope, bottomSheetState, item) },

                )
            }

            NewComplaintStep.SUMMARY -> {
                val sections = step3Sections.value
                // A section that exists but has null or empty items is turned into null, so the
                // layout receives either a populated section or nothing.
                val firstSection = if (sections.isNotEmpty()) sections[0].takeIf { !it.items.isNullOrEmpty() } else null
                val secondSection = if (sections.isNotEmpty()) sections[1].takeIf { !it.items.isNullOrEmpty() } else null

                NewComplaintStepThreeLayout(
                    onLookClick = { item ->
                        lookClick(viewModel, scope, bottomSheetState, item)
                    },
                    onDeleteClick = { action -> deleteProductItem(action) },
                    section = firstSection,
                    secondSection = secondSection,
                )
            }

        }

        // Shows the original-size URLs of the photos attached to lastSelectedProduct; photos
        // without a URL are dropped, and no selected product gives an empty list.
        if (bottomSheetState.visible) {
            NewComplaintPhotosPreviewBottomSheet(
                state = bottomSheetState,
                photoUrls = complaintsState.value.lastSelectedProduct?.attachedPhotos?.mapNotNull { it.imageUrls?.original }
                    ?: emptyList(),
            )
        }
        // Picks example photos by the selected type, for example LABEL_PHOTO maps to
        // previewExamples.label; any other type, a null list or missing examples all give an empty
        // list.
        if (photoPreviewSheetState.visible) {
            NewComplaintPhotosPreviewBottomSheet(
                state = photoPreviewSheetState,
                photoUrls = complaintsState.value.photoPreviewExamples?.let { previewExamples ->
                    when(selectedPhotoType.value)  {
                        ComplaintPhotoType.PRODUCT_PHOTO -> previewExamples.product
                        ComplaintPhotoType.LABEL_PHOTO -> previewExamples.label
                        ComplaintPhotoType.TEMPERATURE_MONITORING_PHOTO -> previewExamples.temperatureMonitoring
                        else -> emptyList()
                    }?.mapNotNull { it.url } ?: emptyList()
                } ?: emptyList(),
                type =  NewComplaintPhotosPreviewType.INFORMATION,
            )
        }


        // A photo type chosen inside the add-product sheet opens the example-photo sheet above for
        // that type.
        if (addProductState.visible) {
            NewComplaintStepTwoAddProduct(
                state = addProductState,
                onPhotoType = {
                    openPhotoPreview(it)
                },
                viewModel = viewModel
            )
        }

        NewComplaintDialogs(viewModel)

        // Both buttons only clear the flag, so the dialog closes and no retry is made here.
        NoInternetErrorDialogMethodNeedConnection(
            visible = showNoInternetDialog.value,
            onPrimary = { hideNoInternetDialog() },
            onSecondary = {
                hideNoInternetDialog()
            }
        )
    }
}

/**
 * Runs the expansion inside the composable's scope so click handlers return at once; the
 * connectivity state and the no-internet flag are handed over together with the sheet.
 */
private fun openSheet(
    scope: CoroutineScope,
    addProductState: BottomSheetState,
    connectivityState: State<Boolean>,
    showNoInternetDialog: MutableState<Boolean>
) {
    scope.launch {
        expandProductSheetIfConnected(addProductState, connectivityState, showNoInternetDialog)
    }
}

/**
 * Shared by the quantity callback of step two and the look callback of step three; both reuse
 * bottomSheetState, the sheet that shows lastSelectedProduct's photos.
 */
private fun lookClick(
    viewModel: NewComplaintViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
    item: String
) {
    viewModel.onLookClick(
        scope = scope,
        bottomSheetState = bottomSheetState,
        item = item
    )
}

/**
 * Setting the flag to false hides the no-internet dialog on the next recomposition.
 */
private fun hideNoInternetDialog(showNoInternetDialog: MutableState<Boolean>) {
    showNoInternetDialog.value = false
}

/**
 * The photo type goes in together with selectedPhotoType, the state the example-photo sheet reads
 * to choose which examples to list.
 */
private fun openPhotoPreview(
    scope: CoroutineScope,
    selectedPhotoType: MutableState<ComplaintPhotoType>,
    photoPreviewSheetState: BottomSheetState,
    type: ComplaintPhotoType
) {
    scope.launch {
        expandPhotoPreviewSheet(
            type = type,
            photoPreviewInformationSheetState = photoPreviewSheetState,
            selectedPhotoTypePreview = selectedPhotoType
        )
    }
}
