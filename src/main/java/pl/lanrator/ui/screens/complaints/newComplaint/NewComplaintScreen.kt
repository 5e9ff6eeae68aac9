package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems

import cafe.adriel.voyager.navigator.internal.BackHandler

import kotlinx.coroutines.launch

import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator

class NewComplaintScreen(
    private val documentId: String? = null,
    private val selectedTypeId: Int? = null,
    private val selectedTypeFreshId: Int? = null
) : HurtScreen() {
    @Composable
    override fun Content() {
        val scrollState = rememberScrollState()
        val complaintSheetState = rememberBottomSheetState()
        val documentsSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        val infoSheetState = rememberBottomSheetState()
        val navigator = LocalHurtNavigator.current
        val kbState = keyboardAsState()
        val vm = koinHurtModel<NewComplaintViewModel>()
        val screenState = vm.state.collectAsState()
        val docsNumber = vm.refreshDouments.collectAsState()
        val products = vm.refreshProducts.collectAsState()
        val contact = vm.customersService.collectAsState()
        val step3FirstSection = vm.step3FirstSections.collectAsState()
        val steps = remember { mutableStateOf(NewComplaintStep.newComplaintStep) }
        val stepIndex = remember { mutableIntStateOf(0) }
        // Keyed on the step list and index, so changing either re-reads the current step from the
        // list; writing step directly is overwritten on the next index change.
        val step = remember(steps.value, stepIndex.intValue) { mutableStateOf(steps.value[stepIndex.intValue]) }

        val isConnected = rememberHasInternetConnection()
        val forceMail = remember { mutableStateOf(false) }

        val selectedFalsePhoto = remember { mutableStateOf(ComplaintPhotoType.INVALID) }

        // True when the screen was opened for a document that is on the loaded document list
        fun documentIdExist(): Boolean =
            !documentId.isNullOrEmpty() && screenState.value.documentNumber.value?.contains(documentId) == true

        fun onLookClick(productId: String) {
            // The sheet is opened only when the callback reports the product was actually
            // selected.
            vm.setLastSelectedProduct(productId) { selected ->
                if (selected) {
                    coroutineScope.launch { infoSheetState.show() }
                }
            }
        }

        // Back walks the wizard one level at a time: the first step leaves the screen, the second
        // clears the type and either asks before discarding chosen positions or reopens a fresh
        // screen, the summary steps the index back by one.
        val onBack: () -> Unit = remember(step, navigator, vm, screenState) {
            {
                when (step.value) {
                    NewComplaintStep.COMPLAINT_TYPE -> {
                        navigator.pop()
                    }

                    NewComplaintStep.PRODUCT_CHOICE -> {
                        vm.selectType(null)
                        // Only a non-empty position list needs the confirmation dialog; with
                        // nothing chosen there is nothing to lose.
                        if (screenState.value.newComplaintPositions.isNotEmpty()) {
                            vm.showDialogOnSecondStep()
                        } else {
                            // Replacing with a screen built with no arguments drops documentId and
                            // the preselected type ids, so the restarted flow does not jump
                            // straight to the second step again.
                            navigator.replace(NewComplaintScreen())
                        }
                    }

                    NewComplaintStep.SUMMARY -> {
                        // No lower bound is checked here; this branch is only reached on the
                        // summary step, which sits after index zero.
                        stepIndex.intValue = stepIndex.intValue - 1
                    }
                }
            }
        }
        LaunchedEffect(kbState.value) {
            handleVisibilityButtonSection(kbState.value, vm, screenState.value)
        }
        //GET DOCUMENT LIST
        LaunchedEffect(docsNumber.value) {
            handleDocumentNumbers(vm)
        }
        //GET PRODUCT LIST
        LaunchedEffect(products.value) {
            handleAutoSelect(vm, screenState.value)
        }
        //SHOW SHEET FORCE MAIL
        val forceOpenProductsBottomSheet: suspend () -> Unit = remember(isConnected, infoSheetState) {
            {
                handleForceMailShow(isConnected, forceMail, infoSheetState)
            }
        }
        // Restarts whenever either the standard or the fresh type changes, since both paths can
        // advance the wizard through stepIndex.
        LaunchedEffect(screenState.value.selectedComplaintType, screenState.value.selectedComplaintTypesFresh) {
            handleTypeSelected(
                vm,
                coroutineScope,
                screenState.value,
                forceOpenProductsBottomSheet,
                documentIdExist(),
                stepIndex
            )
        }
        LaunchedEffect(screenState.value.productSelected) {
            handleProductSelect(vm, screenState.value)
        }
        //SHOW LOADER
        LaunchedEffect(step.value) {
            handleLoader(step.value, vm, screenState.value)
        }
        //NAVIGATE TO THE SECOND STEP FROM DIFFERENT SCREEN
        val fromDifferentScreenInitAction: suspend () -> Unit = remember(vm, this) {
            {
                handleSelectedTypeScreen(
                    vm = vm,
                    typeId = selectedTypeId,
                    typeFreshId = selectedTypeFreshId
                )
            }
        }
        //RESET DOWNLOADED FILE
        LaunchedEffect(Unit) {
            // Runs once on entry: an earlier downloaded file is cleared before any preselected
            // type is applied.
            vm.clearDownloadedFile()
            // Launched in the screen scope rather than awaited, so this effect finishes
            // immediately and the preselection runs alongside the other startup effects.
            coroutineScope.launch { fromDifferentScreenInitAction() }
        }
        //SELECT REASON
        LaunchedEffect(screenState.value.reasonSelected) {
            handleReasonDefaultSelect(vm, screenState.value)
        }
        //CLEAR STEPS IF TYPE IS CHANGED
        LaunchedEffect(screenState.value.selectedComplaintType) {
            // Shares the selectedComplaintType key with the effect above; both run on the same
            // change, and their relative order is not something either should rely on.
            handleTypeChange(vm, selectedTypeId)
        }
        //SHOW ERROR IN STEPS
        LaunchedEffect(screenState.value.newComplaintPositions) {
            // onBack is passed in so an error dialog can return the user to the previous step.
            handleErrorDialog(step.value, vm, onBack, screenState)
        }
        //REFRESH SELECTED DOCUMENT
        LaunchedEffect(screenState.value.productSelected, screenState.value.documentNumberSelected) {
            handleDocumentSelect(vm)
        }
        LaunchedEffect(screenState.value.amountToReturn) {
            handleAmountToReturnSection(vm)
        }
        // Always enabled, so the system back gesture follows the same step-by-step rules as the
        // top bar.
        BackHandler(true) { onBack() }
        HurtScaffold(
            topBar = {
                NewComplaintScreenTopBar(scrollState, onBack, steps.value, step.value)
            },
            floatingActionButton = {
                NewComplainScreenFAB(
                    vm = vm,
                    state = screenState.value,
                    visible = isConnected,
                    onBack = onBack,
                    onClick = {
                        handleSubmitButtonSection(step, screenState, isConnected, forceMail, vm, stepIndex)
                    }
                )
            }
        ) { paddingValues ->
            val modifier = Modifier.padding(paddingValues).fillMaxSize().imePadding()
                .background(brush = complaintGradient())
            when (step.value) {
                NewComplaintStep.COMPLAINT_TYPE -> {
                    NewComplaintScreenStep1(
                        modifier = modifier,
                        listState = vm.complaintTypesPagingFlow.collectAsLazyPagingItems(),
                        onTypeClick = { vm.selectType(complaintType = it) })
                }

                NewComplaintStep.PRODUCT_CHOICE -> {
                    ComplaintStep2Section(
                        modifier = modifier,
                        vm = vm,
                        state = screenState.value,
                        checkNavigate = {
                            handleTypeVisibility(isConnected, screenState.value, forceMail, coroutineScope, infoSheetState)
                        },
                        onLookClick = { onLookClick(it) },
                    )
                }

                NewComplaintStep.SUMMARY -> {
                    NewComplaintScreenStep3(
                        modifier = modifier,
                        vm = vm,
                        state = screenState.value,
                        step3FirstSection = step3FirstSection.value,
                        selectedFalsePhoto = selectedFalsePhoto,
                        noInternet = isConnected,
                        onDocumentChoose = {
                            handleDocumentsShow(screenState, vm, it, coroutineScope, documentsSheetState)
                        },
                        onReasonProductClick = {
                            vm.showComplaintBottomSheet(typeEnum = it)
                        }
                    )
                }
            }
            // At most one sheet is composed at a time; NONE composes nothing.
            when (screenState.value.bottomSheet) {
                BottomSheetType.DOCUMENTS -> getDocumentsSheet(documentsSheetState, screenState, vm)
                BottomSheetType.COMPLAINT -> getComplaintSheet(complaintSheetState, screenState.value, vm, selectedFalsePhoto)
                BottomSheetType.NONE -> {}
                BottomSheetType.INFO -> getInfoSheet(infoSheetState, screenState.value, vm, screenState.value.customerName, contact.value)
            }
        }
    }

}
