/*
 * Runs a multi-step complaint form in Compose. A step list and an index pick the active step, and
 * the view model's flows are collected as state. Keyed LaunchedEffect blocks react to the active
 * step, the chosen complaint type, the refresh flags, the document and product choice, the reason,
 * the request id and the keyboard, each by calling its own helper. Every back action, from the
 * system or from either bar, goes through the one onBack lambda.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import androidx.activity.compose.BackHandler

import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator

/**
 * Optional ids passed in when the screen is built. documentIdExist reads documentId, and onBack
 * builds a fresh NewComplaintScreen() with all three left null to restart from scratch.
 */
class NewComplaintScreen(
    val documentId: String? = null,
    val selectedTypeId: Int? = null,
    val selectedTypeFreshId: Int? = null
) : HurtScreen() {
    @Composable
    override fun Content() {
        val scrollState = rememberScrollState()
        val addProductState = rememberBottomSheetState()
        val bottomSheetState = rememberBottomSheetState()
        val photoPreviewSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val keyboard = keyboardAsState()
        val viewModel = koinHurtModel<NewComplaintViewModel>()
        val state = viewModel.state.collectAsState()
        val refreshDocuments = viewModel.refreshDouments.collectAsState()
        val refreshProducts = viewModel.refreshProducts.collectAsState()
        val customerService = viewModel.customersService.collectAsState()
        val step3Sections = viewModel.step3FirstSections.collectAsState()
        // steps is never reassigned here, so index must stay within its bounds; onBack only ever
        // lowers it.
        val steps = remember { mutableStateOf(NewComplaintStep.newComplaintStep) }
        val index = remember { mutableIntStateOf(0) }
        // activeStep is seeded from index 0 and afterwards copied from steps by the effect keyed
        // on index, so it updates one effect pass after index changes.
        val activeStep = remember { mutableStateOf(steps.value[index.intValue]) }
        val connectivityState = rememberHasInternetConnection()
        val showNoInternetDialog = remember { mutableStateOf(false) }
        val selectedPhotoType = remember { mutableStateOf(ComplaintPhotoType.INVALID) }

        // Handles three steps. COMPLAINT_TYPE leaves the screen. PRODUCT_CHOICE clears the
        // selected type, then either shows a confirmation dialog when positions were already added
        // or replaces the screen with an empty one. SUMMARY steps back; for example, index 2
        // becomes 1, and the index effect then sets activeStep to steps[1].
        val onBack: () -> Unit = {
            when (activeStep.value) {
                NewComplaintStep.COMPLAINT_TYPE -> navigator.pop()

                NewComplaintStep.PRODUCT_CHOICE -> {
                    viewModel.selectType(null)
                    if (state.value.newComplaintPositions.isNotEmpty()) {
                        viewModel.showDialogOnSecondStep()
                    } else {
                        navigator.replace(NewComplaintScreen())
                    }
                }

                NewComplaintStep.SUMMARY -> index.intValue = index.intValue - 1
            }
        }
        // Wrapped as a suspend lambda so fetchDataAndOpenProducts can open the product sheet from
        // inside a coroutine; expansion is gated on connectivity and can raise the no-internet
        // dialog instead.
        val forceOpenProductsBottomSheet: suspend () -> Unit = {
            expandProductSheetIfConnected(addProductState, connectivityState, showNoInternetDialog)
        }

        // The Unit key makes this run once when Content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            initComplaintScreen(viewModel, scope) { updateFromDifferentScreen(viewModel) }
        }
        LaunchedEffect(index.intValue) {
            activeStep.value = steps.value[index.intValue]
        }
        LaunchedEffect(activeStep.value) {
            setComplaintStepTypes(viewModel, activeStep, state)
            summaryStepEffect(viewModel, onBack, activeStep, state)
        }
        // Restarts whenever either type field changes, including when onBack sets the type back to
        // null.
        LaunchedEffect(state.value.selectedComplaintType, state.value.selectedComplaintTypesFresh) {
            resetComplaintProducts(viewModel)
            fetchDataAndOpenProducts(viewModel, scope, state, forceOpenProductsBottomSheet, this@NewComplaintScreen, index)
        }
        // The effect also restarts when the flag falls back to false, so the if keeps that restart
        // from refreshing again.
        LaunchedEffect(refreshProducts.value) {
            if (refreshProducts.value) refreshComplaintData(viewModel, state)
        }
        LaunchedEffect(refreshDocuments.value) {
            if (refreshDocuments.value) refreshComplaintData(viewModel)
        }
        LaunchedEffect(state.value.documentNumberSelected, state.value.productSelected) {
            refreshReasonEffect(viewModel)
            loadUltraFreshInfo(viewModel, state)
        }
        LaunchedEffect(state.value.reasonSelected) {
            refreshFormOnReason(viewModel, state)
        }
        LaunchedEffect(state.value.requestId) {
            ultraFreshEffect(viewModel)
        }
        LaunchedEffect(keyboard.value) {
            syncProductQuery(keyboard, state, viewModel)
        }
        // Always enabled, so a system back press can't skip the step logic in onBack.
        BackHandler(true) { onBack() }

        // TopBarContent and BottomBarContent return composable lambdas, which the trailing ()
        // calls right away inside each slot.
        HurtScaffold(
            topBar = { TopBarContent(onBack, scrollState, steps, activeStep)() },
            bottomBar = {
                BottomBarContent(connectivityState, onBack, viewModel, activeStep, state, showNoInternetDialog, index)()
            }
        ) { paddingValues ->
            NewComplaintContent(
                paddingValues = paddingValues,
                screen = this,
                viewModel = viewModel,
                scope = scope,
                connectivityState = connectivityState,
                addProductState = addProductState,
                bottomSheetState = bottomSheetState,
                photoPreviewSheetState = photoPreviewSheetState,
                activeStep = activeStep,
                customerService = customerService,
                complaintsState = state,
                showNoInternetDialog = showNoInternetDialog,
                step3Sections = step3Sections,
                selectedPhotoType = selectedPhotoType
            )
        }
    }

    // True when the screen was opened for a document that is on the loaded document list
    fun documentIdExist(state: State<NewComplaintsState>): Boolean =
        !documentId.isNullOrEmpty() && state.value.documentNumber.value?.contains(documentId) == true

    /**
     * Helpers that only write or read the state holder handed to them, so code outside Content can
     * change the photo preview type or the dialog flag.
     */
    companion object {
        fun setSelectedPhotoTypePreview(state: MutableState<ComplaintPhotoType>, type: ComplaintPhotoType) {
            state.value = type
        }

        /**
         * Reading value inside composition subscribes the caller, so it recomposes when
         * connectivity changes.
         */
        fun isConnected(connectivityState: State<Boolean>): Boolean = connectivityState.value

        fun setShowNoInternetDialog(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
