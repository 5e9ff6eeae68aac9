/*
 * Renders an editable price field whose style and enabled state come from the offer, connectivity
 * and hit-of-the-day flags, and keeps the typed text, actualPrice and the basket budget in step. A
 * price change made while online marks the text as edited and saves a reduced budget on an IO
 * coroutine. On focus loss the field either commits the parsed text or reverts to the current net
 * price, then rewrites itself formatted.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.budget.REDUCE_BUDGET_STEP_VALUE
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.roundNp
import pl.lanrator.ui.base.HurtEditableText
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.NewOfferPriceUnderline as newOfferPriceUnderline
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
internal fun PriceInputFieldContent(
    textFieldState: TextFieldState,
    data: PriceInputData,
    hitDayAvailable: Boolean,
    priceTextColor: Color,
    offer: Offer,
    basketSource: BasketSource,
    isInternetAvailable: State<Boolean>,
    scope: CoroutineScope,
    baskets: Baskets,
    budgetItem: BasketBudgetItem?,
    priceToBudget: MutableDoubleState,
    showNet: State<Boolean>,
    actualPrice: MutableDoubleState,
    price: State<Price>,
    focused: MutableState<Boolean>,
    lostConnectionWithServer: State<Boolean>,
    userChangedText: MutableState<Boolean>,
) {
    // The style is recomputed whenever any key changes, so reading focused.value here makes a
    // focus change restyle the field.
    val textStyle = remember(
        data.prefixOutside,
        data.prefix,
        data.hitOfTheDayActive,
        data.priceUnderline,
        hitDayAvailable,
        focused.value,
        priceTextColor,
        data.textStyle,
    ) {
        // Branch order matters because the first match wins: the plain hit-of-the-day style
        // applies only when neither underline case holds.
        when {
            // With the prefix inside the field, a prefix present, underline requested and no
            // active hit of the day, the underline style is tinted with priceTextColor.
            data.prefixOutside.not() &&
                    data.prefix != null &&
                    data.hitOfTheDayActive.not() &&
                    data.priceUnderline -> newOfferPriceUnderline.copy(
                color = priceTextColor,
            )

            // This branch is reached only when the hit of the day is active. The underline shows
            // while unfocused; once focused, control falls to the next branch and the underline is
            // dropped.
            data.prefixOutside.not() &&
                    data.prefix != null &&
                    hitDayAvailable &&
                    data.priceUnderline &&
                    focused.value.not() -> styleH3Clean.copy(
                textDecoration = TextDecoration.Underline,
            )

            hitDayAvailable -> styleH3Clean

            else -> data.textStyle.copy(color = priceTextColor)
        }
    }
    val isEnabled = remember(
        hitDayAvailable,
        data.prefixEnabled,
        data.prefix,
        isInternetAvailable.value,
        lostConnectionWithServer.value,
        offer.promotionKuc,
        basketSource.interactions,
        data.isEnabled,
    ) {
        // Editing needs all of these at once: no hit of the day, no enabled prefix, internet and
        // server reachable, data enabled, and promotionKuc not true unless the interactions are
        // BASKET_PRODUCT. A null promotionKuc counts as not true.
        hitDayAvailable.not() &&
                (data.prefixEnabled.not() || data.prefix == null) &&
                isInternetAvailable.value &&
                (lostConnectionWithServer.value.not()) &&
                (offer.promotionKuc != true || basketSource.interactions == BasketSource.Interactions.BASKET_PRODUCT) &&
                data.isEnabled
    }
    HurtEditableText(
        modifier = Modifier,
        value = textFieldState,
        textStyle = textStyle,
        enabled = isEnabled,
        onPriceChange = { number ->
            if (isInternetAvailable.value) {
                // Marks the text as edited so the next focus loss parses it instead of reverting.
                userChangedText.value = true
                scope.launch(context = Dispatchers.IO) {
                    // This is computed before budgetItem is checked; with no item the launch
                    // returns without saving.
                    val baseBudget = budgetItem?.budgetNetPrice ?: priceToBudget.doubleValue
                    // Saves with the offer VAT, or 1.0 if absent, and a net price one
                    // REDUCE_BUDGET_STEP_VALUE below the base, rounded by roundNp.
                    baskets.active.value.saveBudget(
                        budgetItem ?: return@launch,
                        offer.vat?.toDouble() ?: 1.0,
                        priceToBudget.doubleValue,
                        (baseBudget - REDUCE_BUDGET_STEP_VALUE).roundNp(),
                        data.workflow,
                        data.isPricePackage,
                    )
                }
            } else {
                // Offline, nothing is saved and actualPrice snaps back to the current net price.
                actualPrice.doubleValue = price.value.net
            }
        },
        onFocusChange = onFocusChanged@{ focus ->
            focused.value = focus
            if (focus.not() && userChangedText.value) {
                userChangedText.value = false
                // Commas count as decimal points, so "12,50" becomes 12.5; empty or unparseable
                // text gives 0.0.
                val text = textFieldState.text.toString().replace(',', '.').takeIf { it.isNotEmpty() }
                actualPrice.doubleValue = text?.toDoubleOrNull() ?: 0.0
            } else if (focus.not()) {
                // Focus lost without an edit discards any typing by restoring the current net
                // price.
                actualPrice.doubleValue = price.value.net
            }
            if (focus.not()) {
                // Runs after either branch, so once focus leaves, the field shows actualPrice
                // formatted by asPrice.
                textFieldState.setTextAndPlaceCursorAtEnd(actualPrice.doubleValue.asPrice())
            }
        },
        onClick = {
            if (data.onClickEnabled && data.onClick != null) data.onClick?.invoke()
        },
    )
}
