package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.domain.deals.DealsFreshMeatAssistantState
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryMode
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState

/**
 * Tells whether leaving the deal needs a confirmation first, and picks the dialog variant.
 */
internal fun shouldDoActionBeforeLeaving(
    dealsFreshState: MutableState<DealSummaryMode>,
    dealsFreshAssistantState: MutableState<DealsFreshMeatAssistantState>,
    state: State<DealsFreshFruitDetailsState>,
    detailsUnsavedPromotionDialogState: MutableState<DetailsUnsavedPromotionDialogState>,
    quantityChange: Boolean,
    showDialog: Boolean,
): Boolean {
    if (quantityChange && !showDialog) {
        // Nothing was entered at all (both weights exactly 0.0), so leaving needs no
        // confirmation.
        if (state.value.dealBonusInfo?.benefitWeight == 0.0 && state.value.dealBonusInfo?.productWeight == 0.0) {
            return false
        }
        when {
            (state.value.dealBonusInfo?.productPrice == 0.0 ||
                (state.value.dealDetailHeader?.priceConditionProduct ?: 0.0) > (state.value.dealBonusInfo?.productPrice ?: 0.0)) &&
                (state.value.dealBonusInfo?.benefitWeight ?: 0.0) != 0.0 ->
                detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS
            state.value.dealBonusInfo?.benefitWeight == 0.0 ->
                detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT
            state.value.dealBonusInfo?.productWeight == 0.0 ->
                detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS
            dealsFreshState.value == DealSummaryMode.EDITION ->
                detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.DONT_SAVE
            dealsFreshState.value == DealSummaryMode.DECLARATION ||
                dealsFreshAssistantState.value == DealsFreshMeatAssistantState.OPEN_FULFILLED_BOTTOM_SHEET ||
                dealsFreshAssistantState.value == DealsFreshMeatAssistantState.FULFILLED_GREEN ->
                detailsUnsavedPromotionDialogState.value = DetailsUnsavedPromotionDialogState.DONT_SEND
            else -> return false
        }
        return true
    }
    return false
}
