/*
 * Picks one summary footer composable from a DealSummaryMode and forwards to it only the weights,
 * prices, flags and callbacks that footer takes. Each branch passes its own subset by position, so
 * parameters a mode does not use are dropped. Nothing is stored here. The footer shown changes
 * only when the caller recomposes with a different mode.
 */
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
 * Renders one footer per call, and which parameters matter depends on dealMode. isFulfilled
 * reaches only the EDITION and EDITION_FULFILLED footers. isBenefitFulfilled reaches only
 * DECLARATION and the else footer. dealFreshType, showProgress and fulfilledText reach only the
 * two fulfilled footers, yet dealFreshType has no default and must be passed in every mode.
 * summaryWeight may be null and is forwarded unchanged. productsWeight, productsPrice,
 * benefitWeight, benefitPrice and summaryPrice go to every footer.
 */
@Composable
fun DealSummaryFooterHelper(
    dealMode: DealSummaryMode,
    modifier: Modifier = Modifier,
    fulfilledModifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,

    isFulfilled: Boolean = true,
    isEditable: Boolean = true,
    minProductWeight: Double = 0.0,

    currentProductWeight: Double = 0.0,
    minProductPrice: Double = 0.0,
    currentProductPrice: Double = 0.0,
    fulfilledBenefitWeight: Double = 0.0,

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
    // DealSummaryMode has seven values and five are matched by name, so the else branch serves
    // both FULFILLED and NOT_FULFILLED. Any value added to the enum would also land there rather
    // than causing an exhaustiveness error. That footer gets onSendDeclaration and
    // isBenefitFulfilled but no edit callbacks and no fulfilledBenefitWeight.
    when (dealMode) {
        // Declaration is the only non-fulfilled mode that can send; it gets onSendDeclaration but none of the
        // edit callbacks.
        DealSummaryMode.DECLARATION -> DealSummaryFooterDeclarationMode(
            modifier,
            productsWeight,
            productsPrice,
            benefitWeight,
            benefitPrice,
            summaryWeight,
            summaryPrice,
            isBenefitFulfilled,
            isEditable,
            onSendDeclaration
        )
        // This mode takes the edit and withdraw callbacks; EDITION takes the save and cancel
        // ones.
        DealSummaryMode.SEND_AND_ENABLE_TO_EDITION -> DealSummaryFooterSendModeEnableToEdit(
            modifier,
            productsWeight,
            productsPrice,
            benefitWeight,
            benefitPrice,
            summaryWeight,
            summaryPrice,
            onSendEditDeclaration,
            onWithdrawDeclaration
        )
        // Arguments go by position, and here isFulfilled and isEditable sit between summaryWeight
        // and summaryPrice, unlike the DECLARATION call. The order must match this footer's own
        // parameter list. isBenefitFulfilled is not passed in this mode.
        DealSummaryMode.EDITION -> DealSummaryFooterEditionMode(
            modifier,
            productsWeight,
            productsPrice,
            benefitWeight,
            benefitPrice,
            summaryWeight,
            isFulfilled,
            isEditable,
            summaryPrice,
            onSaveDeclaration,
            onCancelEdit
        )
        // Read-only footer: no callbacks are passed, and deliveryDate is used only here, so its
        // default of 0 matters only in this mode.
        DealSummaryMode.SEND_WITHOUT_EDITION -> DealSummaryFooterSendWithoutEdition(
            modifier,
            productsWeight,
            productsPrice,
            benefitWeight,
            benefitPrice,
            summaryWeight,
            summaryPrice,
            deliveryDate
        )
        // Only fulfilled footers take fulfilledModifier and the product weight and price bounds;
        // with defaults left at 0.0 and an empty fulfilledText they show zeros. This branch
        // also takes fulfilledBenefitWeight and the edit callbacks but not onSendDeclaration.
        DealSummaryMode.EDITION_FULFILLED -> DealSummaryFooterEditionFulfilled(
            fulfilledModifier,
            modifier,
            productsWeight,
            productsPrice,
            benefitWeight,
            benefitPrice,
            summaryWeight,
            isFulfilled,
            isEditable,
            summaryPrice,
            minProductWeight,
            currentProductWeight,
            fulfilledBenefitWeight,
            onSaveDeclaration,
            onCancelEdit,
            dealFreshType,
            minProductPrice,
            currentProductPrice,
            showProgress,
            fulfilledText
        )
        else -> DealSummaryFooterFulfilled(
            fulfilledModifier,
            modifier,
            productsWeight,
            productsPrice,
            benefitWeight,
            benefitPrice,
            summaryWeight,
            summaryPrice,

            minProductWeight,
            currentProductWeight,
            onSendDeclaration,
            fulfilledText,
            isBenefitFulfilled,
            isEditable,
            dealFreshType,
            minProductPrice,
            currentProductPrice,
            showProgress
        )
    }
}
