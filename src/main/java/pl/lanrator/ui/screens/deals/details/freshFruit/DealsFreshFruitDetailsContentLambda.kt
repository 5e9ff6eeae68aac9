/*
 * Renders the body of the fresh-fruit deal details screen as three stacked layers in one Box: a
 * top column at zIndex 10 drawing the three collapsible headers, a content column drawing the same
 * headers in the flow plus the product list and every dialog, and a footer at zIndex 20 pinned to
 * the bottom. All state comes in through the constructor and is shared with the caller. invoke
 * reads it and writes some back, such as dialog flags, popupJob and footerHeight. Header expansion
 * lives in scrollState.headersState keyed by DealFreshFruitHeaders, and every header callback
 * reports changes through changeCardState. The footer measures its own height into footerHeight,
 * and the list padding and the footer dimming box then use that value on the next recomposition.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.deals.DealSamples
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.data.deals.ProgressBar
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.canScroll
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.ProductInformationBottomSheet
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealBenefitTresholdsRow
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsHeader
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitHeader
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitHeaderState
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealFreshType
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryFooterHelper
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DealFreshFruitConditionFulfilledAlert
import pl.lanrator.ui.screens.deals.details.components.DealsFreshFruitDetailsUnsavedPromotionAlert
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState
import pl.lanrator.ui.screens.deals.details.fresh.FreshDetailsSuccessEditAlert
import pl.lanrator.ui.screens.deals.details.fresh.FreshDetailsUnsentDeclaraionAlert
import pl.lanrator.ui.screens.deals.details.fresh.FreshDetailsWithdrawDeclaraionAlert
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

/**
 * Scaffold content of [DealsFreshFruitDetailsScreen].
 */
internal class DealsFreshFruitDetailsContentLambda(private val scrollState: HurtHeaderScrollableStateImpl, private val scrollModifier: Modifier, private val isHeaderVisible: MutableState<Boolean>, private val detailsState: State<DealsFreshFruitDetailsState>, private val isViewScrolled: State<Boolean>, private val popupJob: Ref.ObjectRef<Job>, private val scope: CoroutineScope, private val viewModel: DealsFreshFruitDetailsViewModel, private val userChangedValue: MutableState<Boolean>, private val showPopup: MutableState<Boolean>, private val highlightedTreshold: MutableState<ProgressBar?>, private val isSalesRepresentative: Boolean, private val dealFreshBenefitCountConfig: Ref.ObjectRef<DealFreshBenefitCountConfig>, private val dealsFreshState: MutableState<DealSummaryMode>, private val dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>, private val showProductInformationSheetState: BottomSheetState, private val quantityChange: State<Boolean>, private val showFreshDetailsUnsavedDialog: MutableState<Boolean>, private val firstOperationInScreen: MutableState<Boolean>, private val showFreshDetailsUnsentDeclaraionDialog: MutableState<Boolean>, private val listState: LazyListState, private val isKeyboardOpen: State<Boolean>, private val dimmingModifier: Modifier, private val footerHeight: MutableState<Dp>, private val queryValue: MutableState<TextFieldValue>, private val searchFocused: MutableState<Boolean>, private val totalProductAmount: MutableState<Int?>, private val offerBottomSheet: State<ProductInformation?>, private val showSaveSuccessDialog: MutableState<Boolean>, private val showWithdrawDeclarationDialog: MutableState<Boolean>, private val detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>, private val currentNavigation: MutableState<(() -> Unit)?>, private val changeCounterInDialog: MutableState<Boolean>, private val dealsFreshAssistantStateNone: State<Boolean>, private val density: Density) {

    // Takes the Scaffold inner padding and applies it to the outer Box, so all three layers sit
    // inside the Scaffold bars.
    @Composable
    operator fun invoke(it: PaddingValues) {
        Box(modifier = Modifier.padding(it).fillMaxSize().background(GrayEF)) {
            // This column is drawn above the list because of its zIndex. It calls each header with
            // the default visible = true, and for the main header it does not check promotionId.
            Column(modifier = Modifier.zIndex(10f)) {
                _DealFreshFruitDetailsHeader()
                _DealBenefitTresholdsRow()
                _DealFreshBenefitHeader()
            }
            // The in-flow header copies below get visible = !isViewScrolled, so they are only
            // shown as visible while the view is unscrolled.
            Column(modifier = Modifier.fillMaxSize()) {
                // The unsent-declaration reminder, the fulfilled popup and the in-flow main header
                // exist only when the header has a non-empty promotionId.
                if (!detailsState.value.dealDetailHeader?.promotionId.isNullOrEmpty()) {
                    // An expired or already declared deal whose declaration was not sent shows the reminder once
                    if ((detailsState.value.dealDetailHeader?.dealExpired == true ||
                                detailsState.value.dealDetailHeader?.status?.id == DealStatusCode.AFTER_DECLARATION) &&
                        detailsState.value.dealBonusInfo?.isSent == false && firstOperationInScreen.value
                    ) {
                        // This writes state during composition. For example, if the deal is
                        // expired, isSent is false and it is the first operation, the reminder
                        // opens. After dismissal firstOperationInScreen is false, so the next pass
                        // takes the else branch and keeps it closed.
                        showFreshDetailsUnsentDeclaraionDialog.value = true
                    } else if (detailsState.value.dealBonusInfo?.isSent != null) {
                        // This runs whenever isSent is known but the reminder does not apply.
                        // While bonus info is not yet loaded (isSent null), nothing changes, so
                        // the first-operation check waits for data.
                        firstOperationInScreen.value = false
                        showFreshDetailsUnsentDeclaraionDialog.value = false
                    }
                    FreshDetailsUnsentDeclaraionAlert(
                        {
                            // Dismissing clears firstOperationInScreen as well, so the condition
                            // above cannot reopen the reminder.
                            firstOperationInScreen.value = false
                            showFreshDetailsUnsentDeclaraionDialog.value = false
                        },
                        showFreshDetailsUnsentDeclaraionDialog.value,
                    )
                    // Clearing popupJob.element on dismiss is what lets the threshold callback
                    // launch a new popup, because that callback requires the job slot to be null.
                    DealFreshFruitConditionFulfilledAlert(
                        visible = showPopup.value,
                        onDismiss = {
                            popupJob.element = null
                            showPopup.value = false
                        },
                    )
                    _DealFreshFruitDetailsHeader(!isViewScrolled.value)
                }
                _DealBenefitTresholdsRow(!isViewScrolled.value)
                _DealFreshBenefitHeader(!isViewScrolled.value)
                Box {
                    // The list fills the space only when it can scroll and either every header has
                    // hidden or the background is grayed. Otherwise it takes scrollModifier.
                    LazyColumn(
                        modifier = if (listState.canScroll && (scrollState.allHeaderHide || scrollState.backgroundGrayed)) {
                            Modifier.fillMaxSize()
                        } else {
                            scrollModifier
                        },
                        state = listState,
                        contentPadding = PaddingValues(bottom = footerHeight.value),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        userScrollEnabled = !scrollState.backgroundGrayed && scrollState.allHeaderHide,
                    ) {
                        // This empty leading item puts the search field at index 1.
                        item {}
                        item {
                            // Each content class is built from shared state and then invoked with
                            // this LazyItemScope as its receiver.
                            DealsFreshFruitSearchContent(scrollState, viewModel, scope, listState, detailsState, queryValue, isKeyboardOpen, searchFocused, totalProductAmount)(this)
                        }
                        // The not-found row checks the full dealDetailProducts list, not the
                        // normal-products list rendered below. It needs both a non-blank query and
                        // no products.
                        if (queryValue.value.text.isNotBlank() && detailsState.value.dealDetailProducts.isEmpty()) {
                            item { DealsFreshFruitNotFoundContent(scrollState, queryValue)(this) }
                        }
                        // All top products share one list item, which appears only when there is
                        // at least one.
                        if (detailsState.value.dealDetailTopProducts.isNotEmpty()) {
                            item {
                                DealsFreshFruitTopProductsItem(detailsState, viewModel, scope, showProductInformationSheetState, quantityChange, isSalesRepresentative)
                            }
                        }
                        // Reading the list once means the item count and the item lambda use the
                        // same snapshot. Keys are null, so items are tracked by position.
                        val dealDetailNormalProducts = detailsState.value.dealDetailNormalProducts
                        items(
                            dealDetailNormalProducts.size,
                            null,
                            DealsFreshFruitItemsIndexedContentType(dealDetailNormalProducts),
                        ) { index ->
                            DealsFreshFruitItemsIndexedItem(dealDetailNormalProducts, isSalesRepresentative, viewModel, scope, showProductInformationSheetState, detailsState, listState, quantityChange, userChangedValue, isKeyboardOpen, searchFocused)(this, index)
                        }
                    }
                    // While grayed, a full-size dimming box covers the list. The list also refuses
                    // user scrolling in this state.
                    if (scrollState.backgroundGrayed) {
                        Box(Modifier.fillMaxSize().then(dimmingModifier))
                    }
                }
                if (detailsState.value.showDataLoader) {
                    // Both the dismiss handler and the content are empty, so this dialog stays
                    // until showDataLoader turns false and the user cannot close it.
                    Dialog(onDismissRequest = {}) {}
                }
                // The product sheet is composed only while its state is visible, with whatever
                // offer is currently held in offerBottomSheet.
                if (showProductInformationSheetState.visible) {
                    ProductInformationBottomSheet(showProductInformationSheetState, offerBottomSheet.value)
                }
                // Both the dismiss and the confirm paths toggle the flag, so one call closes an
                // open dialog.
                FreshDetailsSuccessEditAlert(
                    { showSaveSuccessDialog.value = !showSaveSuccessDialog.value },
                    showSaveSuccessDialog.value,
                )
                FreshDetailsWithdrawDeclaraionAlert(
                    showWithdrawDeclarationDialog.value,
                    { showWithdrawDeclarationDialog.value = !showWithdrawDeclarationDialog.value },
                    {
                        // Confirming asks the view model to cancel the deal and then closes the
                        // dialog by toggling its flag.
                        viewModel.cancelDeal()
                        showWithdrawDeclarationDialog.value = !showWithdrawDeclarationDialog.value
                    },
                )
                // The unsaved-changes dialog block is composed only while its flag is set.
                if (showFreshDetailsUnsavedDialog.value) {
                    // The amount is remembered inside this block, so it restarts at 0.0 each time
                    // the dialog reopens. The dialog content writes it, and the confirm action
                    // reads it.
                    val amount = remember { mutableStateOf(0.0) }
                    val dealBonusInfo = detailsState.value.dealBonusInfo
                    // When bonus info is null, nothing is shown even if the flag is set.
                    if (dealBonusInfo != null) {
                        val showDialog = showFreshDetailsUnsavedDialog.value
                        // For DONT_SAVE, confirm needs 0 < amount <= the completed threshold
                        // quantity. For example, with a threshold of 5.0, amounts of 3.0 or 5.0
                        // enable confirm, while 0.0 or 6.0 do not. With no completed threshold the
                        // bound is 0.0, so confirm never enables. Every other state is always
                        // enabled.
                        val isConfirmEnabled = when (detailsUnsavedPromotionDialogState.value) {
                            DetailsUnsavedPromotionDialogState.DONT_SAVE ->
                                amount.value > 0.0 && amount.value <= (detailsState.value.completedTreshold?.quantity ?: 0.0)
                            else -> true
                        }
                        val dialogState = detailsUnsavedPromotionDialogState.value
                        // When the header is missing, the sample header is passed so the alert
                        // always gets a value.
                        val dealDetailHeader = detailsState.value.dealDetailHeader ?: DealSamples().dealDetailHeaderSamples()
                        DealsFreshFruitDetailsUnsavedPromotionAlert(
                            {
                                // Dismissing drops the pending navigation, closes the dialog, and
                                // in a coroutine resets the benefit counter config from the
                                // current bonus info.
                                currentNavigation.value = null
                                showFreshDetailsUnsavedDialog.value = !showFreshDetailsUnsavedDialog.value
                                scope.launch {
                                    saveFreshBenefitCountFromBonusInfo(dealFreshBenefitCountConfig, dealBonusInfo, changeCounterInDialog)
                                }
                            },
                            showDialog,
                            dealBonusInfo,
                            {
                                when (detailsUnsavedPromotionDialogState.value) {
                                    DetailsUnsavedPromotionDialogState.DONT_SAVE -> {
                                        // The navigation is captured before the line further down
                                        // clears currentNavigation. That way, the completion
                                        // callback of updateBenefit, which runs later, still has
                                        // its target.
                                        val navigation = currentNavigation.value
                                        viewModel.updateBenefit(amount.value, true) { navigation?.invoke() }
                                    }
                                    // Here the declaration is sent without edit mode, and no
                                    // navigation follows.
                                    DetailsUnsavedPromotionDialogState.DONT_SEND -> viewModel.sendDeclaration(false)
                                    // This saves the entered amount as the benefit without the
                                    // extra flag or a completion callback.
                                    DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT -> viewModel.updateBenefit(amount.value)
                                    // These two states have no action on confirm beyond closing
                                    // the dialog.
                                    DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS,
                                    DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS -> Unit
                                }
                                // After any branch, the pending navigation is cleared and the
                                // dialog flag is toggled closed.
                                currentNavigation.value = null
                                showFreshDetailsUnsavedDialog.value = !showFreshDetailsUnsavedDialog.value
                            },
                            {
                                // For DONT_SAVE, the edit is cancelled first and navigation runs
                                // only in the completion callback. This branch leaves the dialog
                                // flag unchanged.
                                if (detailsUnsavedPromotionDialogState.value == DetailsUnsavedPromotionDialogState.DONT_SAVE) {
                                    viewModel.cancelEditDeal {
                                        currentNavigation.value?.invoke()
                                        currentNavigation.value = null
                                    }
                                } else {
                                    // For other states, the stored navigation runs at once, is
                                    // cleared, and the dialog closes.
                                    currentNavigation.value?.invoke()
                                    currentNavigation.value = null
                                    showFreshDetailsUnsavedDialog.value = !showFreshDetailsUnsavedDialog.value
                                }
                            },
                            isConfirmEnabled,
                            dialogState,
                            {
                                // The dialog body shares the amount state and the counter config,
                                // so values typed there feed the confirm check above.
                                DealsFreshFruitUnsavedDialogContent(scope, dealFreshBenefitCountConfig, dealsFreshState, dealBonusInfo, showFreshDetailsUnsavedDialog, detailsUnsavedPromotionDialogState, changeCounterInDialog, detailsState, amount, quantityChange, dealsFreshAssistantStateNone)()
                            },
                            dealDetailHeader,
                        )
                    }
                }
            }
            // The summary footer exists only once bonus info has loaded, and it is anchored
            // bottom-start above every other layer.
            if (detailsState.value.dealBonusInfo != null) {
                Box(modifier = Modifier.zIndex(20f).align(Alignment.BottomStart)) {
                    // Each layout pass converts the footer's measured pixel height to dp with the
                    // given density. The list's bottom padding and the footer's dimming box both
                    // read this value.
                    Box(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            footerHeight.value = with(density) { coordinates.size.height.toDp() }
                        }
                    ) {
                        val transparentModifier = Modifier.fillMaxWidth().background(Color.Transparent)
                        val whiteModifier = Modifier.fillMaxWidth().background(White)
                        // Each missing bonus value falls back to 0.0 so the footer always receives
                        // numbers.
                        val productWeight = detailsState.value.dealBonusInfo?.productWeight ?: 0.0
                        val productPrice = detailsState.value.dealBonusInfo?.productPrice ?: 0.0
                        val benefitWeight = detailsState.value.dealBonusInfo?.benefitWeight ?: 0.0
                        val benefitPrice = detailsState.value.dealBonusInfo?.benefitPrice ?: 0.0
                        // The total weight exists only when productWeight does. For example, 2.5
                        // plus 0.5 gives 3.0, but a null productWeight gives 0.0 even when
                        // benefitWeight is 0.5. The total price at the next step follows the same
                        // rule.
                        val totalWeight = detailsState.value.dealBonusInfo?.productWeight?.let {
                            it + (detailsState.value.dealBonusInfo?.benefitWeight ?: 0.0)
                        } ?: 0.0
                        val totalPrice = detailsState.value.dealBonusInfo?.productPrice?.let {
                            it + (detailsState.value.dealBonusInfo?.benefitPrice ?: 0.0)
                        } ?: 0.0
                        val isFulfilled = detailsState.value.dealBonusInfo?.isFulfilled == true
                        // Sales representatives get a non-editable footer.
                        val isEditable = !isSalesRepresentative
                        // A missing delivery date is passed as 0L.
                        val deliveryDate = detailsState.value.dealDetailHeader?.deliveryDate ?: 0L
                        val summaryMode = dealsFreshState.value
                        val dealFreshType = DealFreshType.FRUIT
                        val isBenefitFulfilled = detailsState.value.dealBonusInfo?.isFulfilled == true
                        // The fulfilled message is formatted with the minimum product price, or
                        // with 0.0 when that price is absent.
                        val fulfilledText = stringResource(
                            R.string.deal_meals_summary_benefit_fulfilled,
                            detailsState.value.dealBonusInfo?.minProductPrice?.asPrice() ?: 0.0,
                        )
                        val minProductPrice = detailsState.value.dealBonusInfo?.minProductPrice ?: 0.0
                        val currentProductPrice = detailsState.value.dealBonusInfo?.productPrice ?: 0.0
                        // The footer callbacks map as follows: send sends without edit mode, edit
                        // send sends with it, save sends with "saveAction", withdraw opens the
                        // withdraw dialog by toggling its flag, and cancel asks the view model to
                        // cancel the edit.
                        DealSummaryFooterHelper(
                            summaryMode,
                            whiteModifier,
                            transparentModifier,
                            productWeight,
                            productPrice,
                            benefitWeight,
                            benefitPrice,
                            totalWeight,
                            totalPrice,
                            isFulfilled,
                            isEditable,
                            minProductPrice = minProductPrice,
                            currentProductPrice = currentProductPrice,
                            deliveryDate = deliveryDate,
                            onSendDeclaration = { viewModel.sendDeclaration(false) },
                            onSendEditDeclaration = { viewModel.sendDeclaration(true) },
                            onWithdrawDeclaration = { showWithdrawDeclarationDialog.value = !showWithdrawDeclarationDialog.value },
                            onSaveDeclaration = { viewModel.sendDeclaration(false, "saveAction") },
                            onCancelEdit = { viewModel.cancelEditDeal() },
                            fulfilledText = fulfilledText,
                            isBenefitFulfilled = isBenefitFulfilled,
                            dealFreshType = dealFreshType,
                            showProgress = false,
                        )
                    }
                    // While the background is grayed, a dimming box of the measured footer height
                    // is drawn over the footer too.
                    if (scrollState.backgroundGrayed) {
                        Box(Modifier.fillMaxWidth().height(footerHeight.value).then(dimmingModifier))
                    }
                }
            }
        }
    }

    // Draws the main header only while isHeaderVisible holds. A missing MAIN entry counts as
    // EXPANDED. A card-state change reports back through changeCardState for MAIN.
    @Composable
    private fun _DealFreshFruitDetailsHeader(visible: Boolean = true) {
        if (isHeaderVisible.value) {
            val headerState = scrollState.headersState[DealFreshFruitHeaders.MAIN] ?: HeaderScrollState.EXPANDED
            DealFreshFruitDetailsHeader(
                scrollModifier,
                detailsState.value.dealDetailHeader,
                detailsState.value.dealBonusInfo,
                headerState,
                visible,
                { dealFreshDetailsCardState ->
                    scrollState.changeCardState(DealFreshFruitHeaders.MAIN, dealFreshDetailsCardState)
                },
            )
            // The raw map value is compared here, so a missing MAIN entry (null) is not HIDDEN and
            // the 8 dp gap still appears while unscrolled.
            if (scrollState.headersState[DealFreshFruitHeaders.MAIN] != HeaderScrollState.HIDDEN && !isViewScrolled.value) {
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    // Draws the thresholds row whenever the header exists. It is expanded only when TRESHOLD is
    // EXPANDED or EXPANDED_WITH_GRADIENT and visible is true, so a missing entry means collapsed.
    // An expand toggle maps to EXPANDED or HIDDEN. Threshold events start the fulfilled popup and
    // are forwarded to the view model.
    @Composable
    private fun _DealBenefitTresholdsRow(visible: Boolean = true) {
        val dealDetailHeader = detailsState.value.dealDetailHeader
        if (dealDetailHeader != null) {
            DealBenefitTresholdsRow(
                scrollModifier,
                detailsState.value.highlightTreshold,
                detailsState.value.dealBonusInfo?.productPrice ?: 0.0,
                dealDetailHeader,
                listOf(HeaderScrollState.EXPANDED, HeaderScrollState.EXPANDED_WITH_GRADIENT)
                    .contains(scrollState.headersState[DealFreshFruitHeaders.TRESHOLD]) && visible,
                { expanded ->
                    scrollState.changeCardState(
                        DealFreshFruitHeaders.TRESHOLD,
                        if (expanded) HeaderScrollState.EXPANDED else HeaderScrollState.HIDDEN,
                    )
                },
                onCompletedTreshold = { progressBar, index ->
                    // Reaching a higher threshold after a user change shows the fulfilled popup once
                    if (index != null && index > detailsState.value.tresholdIndex && popupJob.element == null && userChangedValue.value) {
                        // The job is stored so no second popup can start while it runs. For
                        // example, if tresholdIndex is 1 and a user change completes index 2, the
                        // popup launches, but completing index 1 again does not.
                        popupJob.element = scope.launch { showPopupForThreeSeconds(showPopup) }
                    }
                    viewModel.onCompletedTreshold(index, progressBar)
                },
                onHighlightedTreshold = { progressBar, _ ->
                    highlightedTreshold.value = progressBar
                },
            )
        }
        // This spacer sits outside the null check, so it is added even when the row itself is not
        // drawn.
        if (scrollState.headersState[DealFreshFruitHeaders.TRESHOLD] != HeaderScrollState.HIDDEN && !isViewScrolled.value) {
            Spacer(Modifier.height(8.dp))
        }
    }

    // Draws the benefit header only when both a product id and a deal header exist. Editing
    // requires quantityChange and a user who is not a sales representative. Because && binds
    // before ||, the header is disabled in DECLARATION mode, or in FULFILLED mode only when the
    // assistant state is FULFILLED_GREEN. Tapping the product opens the information sheet, with
    // empty strings or 0.0 for missing fields.
    @Composable
    private fun _DealFreshBenefitHeader(visible: Boolean = true) {
        if (!detailsState.value.dealBonusInfo?.productId.isNullOrEmpty() && detailsState.value.dealDetailHeader != null) {
            // A missing BENEFIT entry counts as EXPANDED.
            val headerState = scrollState.headersState[DealFreshFruitHeaders.BENEFIT] ?: HeaderScrollState.EXPANDED
            DealFreshBenefitHeader(
                scrollModifier,
                detailsState.value.dealBonusInfo,
                DealFreshBenefitHeaderState.Fruit,
                visible,
                headerState,
                { newState -> scrollState.changeCardState(DealFreshFruitHeaders.BENEFIT, newState) },
                dealFreshBenefitCountConfig.element,
                quantityChange.value && !isSalesRepresentative,
                isDisabled = dealsFreshState.value == DealSummaryMode.DECLARATION ||
                    dealsFreshState.value == DealSummaryMode.FULFILLED &&
                    dealsFreshAssistantState.value == DealsFreshMeatAssistantState.FULFILLED_GREEN,
                productWeight = detailsState.value.dealBonusInfo?.productWeight ?: 0.0,
                maxBenefitWeight = detailsState.value.dealBonusInfo?.maxBenefitWeight ?: 0.0,
                minProductWeightKg = detailsState.value.dealBonusInfo?.minProductWeightKg ?: 0.0,
                onBenefitChange = { benefit ->
                    if (!showFreshDetailsUnsavedDialog.value) {
                        // Benefit edits made while the unsaved dialog is open are ignored here,
                        // since the dialog keeps its own amount.
                        viewModel.updateBenefit(benefit)
                    }
                },
                onProductClick = {
                    scope.showOfferOnBottomSheet(
                        viewModel,
                        showProductInformationSheetState,
                        detailsState.value.dealBonusInfo?.productId ?: "",
                        detailsState.value.dealBonusInfo?.productName ?: "",
                        detailsState.value.dealBonusInfo?.packageQuantity ?: 0.0,
                        detailsState.value.dealBonusInfo?.unitOfMeasure.unitShown() ?: "",
                        detailsState.value.dealBonusInfo?.pimUrl ?: "",
                    )
                },
                onHeaderStateChange = { newState -> scrollState.changeCardState(DealFreshFruitHeaders.BENEFIT, newState) },
                onFocusChange = { focusState ->
                    if (focusState.isFocused) {
                        // Focusing the benefit input collapses the main and thresholds headers,
                        // leaving the benefit header and the list in view.
                        scrollState.changeCardState(DealFreshFruitHeaders.MAIN, HeaderScrollState.HIDDEN)
                        scrollState.changeCardState(DealFreshFruitHeaders.TRESHOLD, HeaderScrollState.HIDDEN)
                    }
                },
            )
        }
    }
}
