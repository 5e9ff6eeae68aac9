/*
 * Renders the package-price block of an offer: a title label, a spacer, then a PriceInput whose
 * look and behaviour come from a PriceInputData built from the offer, the component settings and
 * the budget values. When the promotion ladder is enabled and the offer has a package rank,
 * tapping the price posts a ShowPromotionLadder event through the injected HurtHandleEventsService
 * on a composition-scoped coroutine, then hides the keyboard. The no-internet dialog's visibility
 * is local state that PriceInput raises through onOpenNoInternetDialog and that either dialog
 * button clears.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white

@Composable
fun PricePackage(
    modifier: Modifier = Modifier,
    offer: Offer,
    components: OfferComponents,
    netInteractionSource: MutableInteractionSource,
    isNetPrice: Boolean,
    showNetLabel: Boolean = false,
    budgetAmount: Double = 0.0,
    isEditable: Boolean = false,
    budgetItem: BasketBudgetItem? = null,
    productWasBudgeted: Boolean = false,
    priceEnabled: Boolean = false,
    clientBudget: Double = 0.0,
    dayHits: DayHits? = null,
    basketSource: BasketSource = BasketSource(),
) {
    val pricePackage = components.pricePackage
    val context = LocalContext.current
    val hurtHandleEventsService = koinInject<HurtHandleEventsService>()
    val coroutineScope = rememberCoroutineScope()
    val from = stringResource(id = R.string.from)
    val promotionsLadder = components.promotionsLadder
    // Needs both a visible ladder and an offer whose hasPackageRank is exactly true, so a null
    // rank counts as false; keyed on both inputs so it recomputes when either changes.
    val showPromotionSelector = remember(promotionsLadder, offer.hasPackageRank) {
        promotionsLadder.visible && offer.hasPackageRank == true
    }
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered so it survives recomposition; only the PriceInput callback sets it and only the
    // dialog buttons reset it.
    var showNoInternetErrorDialog by remember { mutableStateOf(false) }

    val promoPackageCanBeBudgeted by remember(
        pricePackage.onClickAllowed,
        showPromotionSelector,
        offer,
        basketSource
    ) {
        // For an offer not flagged promotionKuc, or when the basket source is a basket product, an
        // explicit onClickAllowed wins and the selector visibility is the fallback; any other
        // promotionKuc offer is always enabled. Example: promotionKuc true with a different
        // interaction yields true even when onClickAllowed is false.
        mutableStateOf(
            if (offer.promotionKuc != true || basketSource.interactions == BasketSource.Interactions.BASKET_PRODUCT) {
                pricePackage.onClickAllowed ?: showPromotionSelector
            } else {
                true
            }
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A configured title overrides the generated text; otherwise isNetPrice picks the net or
        // gross string.
        val titleText = remember(pricePackage, isNetPrice) {
            pricePackage.title ?: context.getString(
                if (isNetPrice) R.string.offer_price_net_package
                else R.string.offer_price_gross_package
            )
        }
        // Ignores any configured title and follows showNetLabel instead; the label uses this text
        // whenever the check-price action is visible.
        val titleNetText = remember(pricePackage, showNetLabel) {
            context.getString(
                if (showNetLabel) R.string.offer_price_net_package
                else R.string.offer_price_gross_package
            )
        }
        // The 3.5 dp top padding applies only when the package sits right of the price and the
        // toggle icon is shown, in every other case it is zero.
        PriceLabel(
            modifier =
            Modifier.padding(
                top =
                if (pricePackage.position.isRightOfPrice && components.priceIconLabel.visible) 3.5.dp
                else 0.dp
            ),
            text = if (components.checkPriceChangeAction.visible) titleNetText else titleText,
            interactionSource = netInteractionSource,
            style = pricePackage.titleStyle,
            showToggleIcon = components.priceIconLabel.visible,
            checkPriceMode = components.checkPriceChangeAction.visible,
        )
        // Gap below the label: 4 dp when the toggle icon is hidden, otherwise 6 dp right of the
        // price and 2 dp elsewhere.
        Spacer(
            modifier = Modifier.height(
                when {
                    !components.priceIconLabel.visible -> 4.dp
                    pricePackage.position.isRightOfPrice -> 6.dp
                    else -> 2.dp
                }
            )
        )

        // The "from" prefix is shown only when no other prefix is configured and a promotion ladder exists
        val showFromPrefix = pricePackage.prefix in listOf(null, from) && showPromotionSelector
        // Falls back from the package price to the offer's promo package price, then to 0.0, so
        // PriceInput always receives a number.
        val netPrice = pricePackage.netPrice ?: offer.promoPackageNetPrice ?: 0.0
        val grossPrice = pricePackage.grossPrice ?: offer.promoPackageGrossPrice ?: 0.0
        // Null when the ladder is disabled or the selector is hidden, leaving the price without a
        // tap action.
        val onClickPrice: (() -> Unit)? =
            if (components.promotionsLadder.enabled && showPromotionSelector) {
                {
                    coroutineScope.launch {
                        hurtHandleEventsService.postEvent(
                            HurtHandleEventsService.Event.ShowPromotionLadder(
                                BottomSheetPromotionLadderParams(
                                    offer,
                                    components.promotionsLadder,
                                    productWasBudgeted,
                                    components.clientBudget.visible,
                                    clientBudget > 0.0 && components.clientBudget.enabled,
                                )
                            )
                        )
                        // Runs after postEvent inside the same coroutine, so if posting suspends,
                        // hiding the keyboard waits for it.
                        keyboard?.hide()
                    }
                }
            } else {
                null
            }

        // Because && binds tighter than ||, pricePackage.enabled alone makes the first flag true;
        // otherwise every budget condition must hold, e.g. clientBudget 100.0, budgetAmount 2.0, a
        // promotion-package item, an offer not excluded and the budget component enabled. The
        // second flag is true for any positive budgetAmount, which also switches the text colour
        // to black.
        val priceInputData = PriceInputData(
            clientBudget > 0.0 && budgetAmount > 0.0 && budgetItem?.isPromotionPackage == true &&
                offer.excludedFromBudget != true && components.clientBudget.enabled || pricePackage.enabled,
            budgetAmount > 0.0,
            (if (pricePackage.position.isRightOfPrice) 40 else 32).dp,
            if (budgetAmount == 0.0) pricePackage.textStyle else pricePackage.textStyle.copy(color = black),
            pricePackage.borderColor,
            if (budgetAmount > 0.0 && budgetItem?.isPromotionPackage == true) {
                // The in-cart colour applies only to a positive amount on a promotion-package
                // item; without a configured colour, white when enabled and grayEF when not.
                pricePackage.backgroundColorInCart ?: if (pricePackage.enabled) white else grayEF
            } else {
                pricePackage.backgroundColorNotInCart ?: if (pricePackage.enabled) white else grayEF
            },
            pricePackage.textColor,
            if (showFromPrefix) from else null,
            pricePackage.prefixOutside,
            pricePackage.prefixStyle,
            budgetIconEnabled = pricePackage.budgetIcons,
            border = pricePackage.border,
            onClick = onClickPrice,
            onClickEnabled = promoPackageCanBeBudgeted,
            checkPriceActive = components.checkPriceChangeAction.visible,
            priceUnderline = pricePackage.priceUnderline,
            isPricePackage = true,
            onOpenNoInternetDialog = { showNoInternetErrorDialog = true },
        )

        PriceInput(
            offer = offer,
            netPrice = netPrice,
            grossPrice = grossPrice,
            components = components,
            baseClientBudget = budgetItem,
            data = priceInputData,
            dayHits = dayHits,
            preferences = basketSource,
        )
    }
    // Both buttons only clear the flag, so the dialog closes the same way whichever is pressed.
    NoInternetErrorDialogMethodNeedConnection(
        visible = showNoInternetErrorDialog,
        onPrimary = { showNoInternetErrorDialog = false },
        onSecondary = { showNoInternetErrorDialog = false }
    )
}
