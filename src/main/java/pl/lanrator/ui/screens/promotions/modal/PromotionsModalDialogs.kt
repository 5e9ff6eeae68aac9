/*
 * Draws at most one dialog for the product's bonus promotion, picked by shownDialog. Each dialog
 * reports the next dialog, or null, through onDialogChange, so the caller's state decides which
 * dialog is open. From HALL_FREE_CHECK, adding to the basket moves on to HALL_FREE_ACTIVATED.
 * Every other button and every dismissal closes the dialog. The active basket, taken from the
 * injected Baskets, only affects the shoppingState flag of the ACTIVATED dialog.
 */
package pl.lanrator.ui.screens.promotions.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.PromotionIsActivatedDialog
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActiveCheckTheProductsDialog
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActivatedSuccessfully

@Composable
fun PromotionsModalDialogs(
    shownDialog: PromotionsModalShownDialog? = null,
    onDialogChange: (PromotionsModalShownDialog?) -> Unit = {},
    items: PromotionWithBonusItems? = null,
    details: PromotionWithBonusDetails? = null
) {
    // These state reads come before the early returns, so they run on every composition whether or
    // not a dialog is shown.
    val activeBasket by koinInject<Baskets>().active.collectAsState()
    // derivedStateOf makes readers recompose only when the basket type changes, not on every new
    // basket value.
    val basketType by remember { derivedStateOf { activeBasket.basketType } }
    // items only gates drawing and is passed to no dialog: a null bonus promotion hides any
    // requested dialog.
    if (items == null) return
    // A null shownDialog means no dialog, so nothing is drawn.
    when (shownDialog ?: return) {
        // Null details fields are passed on as nulls rather than hiding the dialog.
        PromotionsModalShownDialog.HALL_FREE_CHECK -> PromotionIsActiveCheckTheProductsDialog(
            visible = true,
            onAddToBasket = { onDialogChange(PromotionsModalShownDialog.HALL_FREE_ACTIVATED) },
            productImageUrl = details?.giftImage,
            leftProductsToActivate = details?.actualBenefit,
            promotionName = details?.name,
            onDismiss = { onDialogChange(null) }
        )
        PromotionsModalShownDialog.HALL_FREE_ACTIVATED -> PromotionIsActivatedSuccessfully(
            isVisible = true,
            onButtonAction = { onDialogChange(null) },
            productImageUrl = details?.giftImage,
            leftProductsToActivate = details?.actualBenefit,
            promotionName = details?.name,
            onDismiss = { onDialogChange(null) }
        )
        // Budget benefits pass their benefit value; for example, a Product benefit gives
        // budgetPromotion null and productPromotion 0.
        PromotionsModalShownDialog.ACTIVATED -> PromotionIsActivatedDialog(
            isVisible = true,
            onPromotionAction = { onDialogChange(null) },
            budgetPromotion = (details?.takeIf { it.benefitType == PromotionBenefitType.Budget })?.benefit,
            // Product benefits pass 0 as the count; other benefit types pass none
            productPromotion = if (details?.benefitType == PromotionBenefitType.Product) 0 else null,
            onDismiss = { onDialogChange(null) },
            shoppingState = basketType == BasketType.SelfService
        )
        // The primary button only closes the dialog; nothing is retried.
        PromotionsModalShownDialog.NO_INTERNET_CONNECTION -> NoInternetErrorDialog(
            visible = true,
            onPrimary = { onDialogChange(null) },
        )
    }
}
