package pl.lanrator.ui.screens.deals.details.freshMeat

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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.ProductInformationBottomSheet
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitHeader
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitHeaderState
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshDetailsHeader
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealFreshType
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryFooterHelper
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DealsFreshFruitDetailsUnsavedPromotionAlert
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState
import pl.lanrator.ui.screens.deals.details.fresh.FreshDetailsSuccessEditAlert
import pl.lanrator.ui.screens.deals.details.fresh.FreshDetailsWithdrawDeclaraionAlert
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

/**
 * Scaffold content of [DealsFreshMeatDetailsScreen]: the deal and benefit headers, the product
 * list, the summary footer and the dialogs of the screen.
 */
@Composable
internal fun DealsFreshDetailsContentView(
    paddingValues: PaddingValues,
    state: State<DealsFreshDetailsState>,
    config: DealFreshBenefitCountConfig,
    productEditConfig: DealFreshBenefitCountConfig,
    isSalesRepresentative: Boolean,
    summaryMode: MutableState<DealSummaryMode>,
    assistantState: MutableState<DealsFreshMeatAssistantState>,
    listState: LazyListState,
    scrolled: State<Boolean>,
    bottomSheetState: BottomSheetState,
    model: DealsFreshMeatDetailsViewModel,
    scope: CoroutineScope,
    footerModifier: Modifier,
    scrollModifier: Modifier,
    scrollableHeaderState: HurtHeaderScrollableStateImpl,
    isDeclarationCollecting: State<Boolean>,
    isNoneAssistantState: State<Boolean>,
    isReviewCorrect: MutableState<Boolean>,
    isContentExpanded: MutableState<Boolean>,
    headerDp: MutableState<Dp>,
    density: Density,
    queryValue: MutableState<TextFieldValue>,
    showProductInBottomSheet: MutableState<Int?>,
    lastProductInBottomSheet: State<ProductInformation?>,
    detailsScreenState: MutableState<Boolean>,
    benefitAlertShown: MutableState<Boolean>,
    skipDialogOnLeave: MutableState<Boolean>,
    actionToConfirmOnDialog: MutableState<(() -> Unit)?>,
    detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>,
    showDialog: MutableState<Boolean>,
    onShowOffer: (String, String, Double, String, String) -> Unit,
) {
    val showWithdrawDeclarationDialog = remember { mutableStateOf(false) }
    val benefitDialogCount = remember { mutableStateOf(0.0) }
    val totalProductAmount = remember { mutableStateOf<Int?>(null) }
    val isQuantityEditable = isDeclarationCollecting.value && !isSalesRepresentative

    LaunchedEffect(state.value.dealDetailProducts) {
        updateTotalProductAmount(state, totalProductAmount)
    }

    @Composable
    fun MainHeader(visible: Boolean = true) {
        if (state.value.dealDetailHeader?.promotionId.isNullOrEmpty()) return
        DealFreshDetailsHeader(
            modifier = scrollModifier,
            header = state.value.dealDetailHeader,
            info = state.value.dealBonusInfo,
            canExtend = visible,
            extended = scrollableHeaderState.headersState[DealFreshMeatHeders.MAIN] ?: HeaderScrollState.EXPANDED,
            backgroundGrayed = scrollableHeaderState.backgroundGrayed,
            onDealFreshDetailsCardState = { scrollableHeaderState.changeCardState(DealFreshMeatHeders.MAIN, it) },
        )
        if (scrollableHeaderState.headersState[DealFreshMeatHeders.MAIN] != HeaderScrollState.HIDDEN && !scrolled.value) {
            Spacer(Modifier.height(8.dp))
        }
    }

    @Composable
    fun BenefitHeader(visible: Boolean = true) {
        val bonusInfo = state.value.dealBonusInfo
        if (bonusInfo?.productId.isNullOrEmpty() || state.value.dealDetailHeader == null) return
        DealFreshBenefitHeader(
            modifier = scrollModifier,
            dealBonusInfo = bonusInfo,
            headerState = DealFreshBenefitHeaderState.Meat,
            checked = visible,
            headerScrollState = scrollableHeaderState.headersState[DealFreshMeatHeders.BENEFIT] ?: HeaderScrollState.EXPANDED,
            onHeaderScrollStateChange = { scrollableHeaderState.changeCardState(DealFreshMeatHeders.BENEFIT, it) },
            setupData = config,
            dealQuantityChange = isQuantityEditable,
            // The counter rests while the fulfilled assistant is shown.
            isDisabled = summaryMode.value == DealSummaryMode.FULFILLED &&
                assistantState.value == DealsFreshMeatAssistantState.FULFILLED_GREEN,
            productWeight = bonusInfo?.productWeight ?: 0.0,
            maxBenefitWeight = bonusInfo?.maxBenefitWeight ?: 0.0,
            minProductWeightKg = bonusInfo?.minProductWeightKg ?: 0.0,
            onBenefitChange = { benefit ->
                // While the unsaved dialog is open the dialog keeps its own amount.
                if (!showDialog.value) model.updateBenefit(benefit)
            },
            onProductClick = {
                onShowOffer(
                    bonusInfo?.productId.orEmpty(),
                    bonusInfo?.productName.orEmpty(),
                    bonusInfo?.packageQuantity ?: 0.0,
                    bonusInfo?.unitOfMeasure.unitShown().orEmpty(),
                    bonusInfo?.pimUrl.orEmpty(),
                )
            },
            onHeaderStateChange = { scrollableHeaderState.changeCardState(DealFreshMeatHeders.BENEFIT, it) },
            scope = scope,
            onFocusChange = { focusState ->
                if (focusState.isFocused) {
                    scrollableHeaderState.changeCardState(DealFreshMeatHeders.MAIN, HeaderScrollState.HIDDEN)
                }
            },
        )
    }

    Box(modifier = Modifier.padding(paddingValues).fillMaxSize().background(GrayEF)) {
        // The headers above the list, drawn over it once the list is scrolled.
        Column(modifier = Modifier.zIndex(10f)) {
            if (scrolled.value) {
                MainHeader()
                BenefitHeader()
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            if (!scrolled.value) {
                MainHeader()
                BenefitHeader()
            }
            Box {
                LazyColumn(
                    modifier = scrollModifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = headerDp.value),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    userScrollEnabled = !scrollableHeaderState.backgroundGrayed,
                ) {
                    item {
                        FreshMeatSearchItem(
                            scrollableHeaderState, model, scope, listState, state, queryValue, totalProductAmount,
                        )(this)
                    }
                    // Shown only for a non-blank query that found no products.
                    if (queryValue.value.text.isNotBlank() && state.value.dealDetailProducts.isEmpty()) {
                        item { FreshMeatSearchNotFoundItem(scrollableHeaderState, queryValue)(this) }
                    }
                    if (state.value.dealDetailTopProducts.isNotEmpty()) {
                        item {
                            FreshMeatTopProductsItem(
                                isSalesRepresentative, model, scope, bottomSheetState, state, isDeclarationCollecting,
                            )(this)
                        }
                    }
                    val normalProducts = state.value.dealDetailNormalProducts
                    items(
                        normalProducts.size,
                        contentType = ItemsContentTypeByIndex(normalProducts, ItemsDefaultContentType),
                    ) { index ->
                        DealProductItemContent(
                            normalProducts, isSalesRepresentative, model, scope, bottomSheetState, state,
                            isDeclarationCollecting,
                        ).invoke(this, index)
                    }
                }
                if (scrollableHeaderState.backgroundGrayed) {
                    Box(Modifier.fillMaxSize().then(footerModifier))
                }
            }
            // Blocks the screen while a request runs.
            if (state.value.showDataLoader) {
                Dialog(onDismissRequest = {}) {}
            }
            if (bottomSheetState.visible) {
                ProductInformationBottomSheet(bottomSheetState, lastProductInBottomSheet.value)
            }
            FreshDetailsSuccessEditAlert(
                { detailsScreenState.value = !detailsScreenState.value },
                detailsScreenState.value,
            )
            FreshDetailsWithdrawDeclaraionAlert(
                showWithdrawDeclarationDialog.value,
                { showWithdrawDeclarationDialog.value = !showWithdrawDeclarationDialog.value },
                {
                    model.cancelDeal()
                    showWithdrawDeclarationDialog.value = !showWithdrawDeclarationDialog.value
                },
            )
            val dealBonusInfo = state.value.dealBonusInfo
            if (showDialog.value && dealBonusInfo != null) {
                DealsFreshFruitDetailsUnsavedPromotionAlert(
                    onDismiss = {
                        // Staying on the screen drops the pending navigation.
                        actionToConfirmOnDialog.value = null
                        skipDialogOnLeave.value = false
                        showDialog.value = false
                    },
                    visible = true,
                    dealBonusInfo = dealBonusInfo,
                    onApprove = {
                        val pendingAction = actionToConfirmOnDialog.value
                        when (detailsUnsavedPromotionDialogState.value) {
                            DetailsUnsavedPromotionDialogState.DONT_SAVE ->
                                model.sendDeclaration(false, DealsKey.SEND_DECLARATION) { pendingAction?.invoke() }
                            DetailsUnsavedPromotionDialogState.DONT_SEND -> model.sendDeclaration(false)
                            DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT -> model.updateBenefit(benefitDialogCount.value)
                            DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS,
                            DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS -> Unit
                        }
                        actionToConfirmOnDialog.value = null
                        showDialog.value = false
                    },
                    onReject = {
                        val pendingAction = actionToConfirmOnDialog.value
                        if (detailsUnsavedPromotionDialogState.value == DetailsUnsavedPromotionDialogState.DONT_SAVE) {
                            model.cancelEditDeal { pendingAction?.invoke() }
                        } else {
                            actionToConfirmOnDialog.value?.invoke()
                        }
                        actionToConfirmOnDialog.value = null
                        showDialog.value = false
                    },
                    detailsUnsavedPromotionDialogState = detailsUnsavedPromotionDialogState.value,
                    dealBenefitModule = {
                        FreshMeatBenefitDialogContent(
                            scope, config, dealBonusInfo, state, productEditConfig, summaryMode, showDialog,
                            detailsUnsavedPromotionDialogState, skipDialogOnLeave, benefitDialogCount,
                            isDeclarationCollecting, isNoneAssistantState,
                        ).invoke()
                    },
                    header = state.value.dealDetailHeader ?: DealDetailHeader(),
                )
            }
        }
        // The summary footer, measured so the list and the snackbar keep clear of it.
        if (state.value.dealBonusInfo != null) {
            Box(modifier = Modifier.zIndex(20f).align(Alignment.BottomStart)) {
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        headerDp.value = with(density) { coordinates.size.height.toDp() }
                    }
                ) {
                    val info = state.value.dealBonusInfo
                    val productWeight = info?.productWeight ?: 0.0
                    val productPrice = info?.productPrice ?: 0.0
                    val benefitWeight = info?.benefitWeight ?: 0.0
                    val benefitPrice = info?.benefitPrice ?: 0.0
                    DealSummaryFooterHelper(
                        summaryMode.value,
                        Modifier.fillMaxWidth().background(White),
                        Modifier.fillMaxWidth().background(Color.Transparent),
                        productWeight,
                        productPrice,
                        benefitWeight,
                        benefitPrice,
                        info?.productWeight?.let { it + benefitWeight } ?: 0.0,
                        info?.productPrice?.let { it + benefitPrice } ?: 0.0,
                        info?.isFulfilled == true,
                        !isSalesRepresentative,
                        minProductWeight = info?.minProductWeightKg ?: 0.0,
                        currentProductWeight = productWeight,
                        fulfilledBenefitWeight = benefitWeight,
                        minProductPrice = info?.minProductPrice ?: 0.0,
                        currentProductPrice = productPrice,
                        deliveryDate = state.value.dealDetailHeader?.deliveryDate ?: 0L,
                        onSendDeclaration = { model.sendDeclaration(false) },
                        onSendEditDeclaration = { model.sendDeclaration(true) },
                        onWithdrawDeclaration = { showWithdrawDeclarationDialog.value = !showWithdrawDeclarationDialog.value },
                        onSaveDeclaration = { model.sendDeclaration(false, DealsKey.SEND_DECLARATION) },
                        onCancelEdit = { model.cancelEditDeal() },
                        fulfilledText = stringResource(
                            R.string.deal_summary_benefit_fulfilled,
                            (info?.minProductWeightKg ?: 0.0).asWeight(),
                        ),
                        isBenefitFulfilled = info?.isFulfilled == true,
                        dealFreshType = DealFreshType.MEAL,
                        showProgress = true,
                    )
                }
                if (scrollableHeaderState.backgroundGrayed) {
                    Box(Modifier.fillMaxWidth().height(headerDp.value).then(footerModifier))
                }
            }
        }
    }
}
