package pl.lanrator.ui.screens.deals.components.details.summaryFooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterDeclarationMode
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterEditionFulfilled
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterEditionMode
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterFulfilled
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterSendModeEnableToEdit
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterSendWithoutEdition

/**
 * Picks one footer per mode and forwards only the values that footer takes; the rest of the
 * parameters are ignored for that mode.
 */
@Composable
fun DealSummaryFooterHelper(
    dealMode: DealSummaryMode,
    title: Modifier = Modifier,
    titleTotalSum: Modifier = Modifier,
    baseSum: Double,
    stopPlanPacksSum: Double,
    downPlus: Double,
    purchasePlanSum: Double,
    totalReductionSum: Double? = null,
    marketPriceSum: Double,

    canApplyPlannedPurchaseDiscount: Boolean = true,
    canApplyStopPlanDiscount: Boolean = true,
    priceReductionMultiplier: Double = 0.0,

    minPackageQuantitySum: Double = 0.0,
    minProductPrice: Double = 0.0,
    currentProductPrice: Double = 0.0,
    sumOfMoneyToPay: Double = 0.0,

    deliveryDate: Long = 0,
    onSendDeclaration: () -> Unit = {},
    onSendEditDeclaration: () -> Unit = {},
    onWithdrawDeclaration: () -> Unit = {},
    onSaveDeclaration: () -> Unit = {},
    onCancelEdit: () -> Unit = {},
    fulfilledText: String = "",
    isBenefitFulfilled: Boolean = false,
    dealFreshType: DealFreshType,
    showProgress: Boolean = true
) {
    // The else branch catches FULFILLED, NOT_FULFILLED and any new mode, so a new mode silently
    // renders the fulfilled footer.
    when (dealMode) {
        // Declaration is the only non-fulfilled mode that can send; it gets onSendDeclaration but none of the
        // edit callbacks.
        DealSummaryMode.DECLARATION -> DealSummaryFooterDeclarationMode(
            title,
            baseSum,
            stopPlanPacksSum,
            downPlus,
            purchasePlanSum,
            totalReductionSum,
            marketPriceSum,
            isBenefitFulfilled,
            canApplyStopPlanDiscount,
            onSendDeclaration
        )
        // This mode reports clicks on the plan values, whereas EDITION reports value changes
        // through a separate pair of callbacks.
        DealSummaryMode.SEND_AND_ENABLE_TO_EDITION -> DealSummaryFooterSendModeEnableToEdit(
            title,
            baseSum,
            stopPlanPacksSum,
            downPlus,
            purchasePlanSum,
            totalReductionSum,
            marketPriceSum,
            onSendEditDeclaration,
            onWithdrawDeclaration
        )
        DealSummaryMode.EDITION -> DealSummaryFooterEditionMode(
            title,
            baseSum,
            stopPlanPacksSum,
            downPlus,
            purchasePlanSum,
            totalReductionSum,
            canApplyPlannedPurchaseDiscount,
            canApplyStopPlanDiscount,
            marketPriceSum,
            onSaveDeclaration,
            onCancelEdit
        )
        // Read-only footer: no callbacks are passed, and deliveryDate is used only here, so its
        // default of 0 matters only in this mode.
        DealSummaryMode.SEND_WITHOUT_EDITION -> DealSummaryFooterSendWithoutEdition(
            title,
            baseSum,
            stopPlanPacksSum,
            downPlus,
            purchasePlanSum,
            totalReductionSum,
            marketPriceSum,
            deliveryDate
        )
        // Only fulfilled footers take titleTotalSum and the multiplier, quantity and sum fields;
        // with defaults left at 0.0 and an empty fulfilledText they show zeros. This branch
        // also takes sumOfMoneyToPay and the edit callbacks but not onSendDeclaration.
        DealSummaryMode.EDITION_FULFILLED -> DealSummaryFooterEditionFulfilled(
            titleTotalSum,
            title,
            baseSum,
            stopPlanPacksSum,
            downPlus,
            purchasePlanSum,
            totalReductionSum,
            canApplyPlannedPurchaseDiscount,
            canApplyStopPlanDiscount,
            marketPriceSum,
            priceReductionMultiplier,
            minPackageQuantitySum,
            sumOfMoneyToPay,
            onSaveDeclaration,
            onCancelEdit,
            dealFreshType,
            minProductPrice,
            currentProductPrice,
            showProgress,
            fulfilledText
        )
        else -> DealSummaryFooterFulfilled(
            titleTotalSum,
            title,
            baseSum,
            stopPlanPacksSum,
            downPlus,
            purchasePlanSum,
            totalReductionSum,
            marketPriceSum,

            priceReductionMultiplier,
            minPackageQuantitySum,
            onSendDeclaration,
            fulfilledText,
            isBenefitFulfilled,
            canApplyStopPlanDiscount,
            dealFreshType,
            minProductPrice,
            currentProductPrice,
            showProgress
        )
    }
}
