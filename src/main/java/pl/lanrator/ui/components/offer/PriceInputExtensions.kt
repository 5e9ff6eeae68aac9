/*
 * Turns an offer's price input into values for display: it strips typed text down to digits and
 * separators, works out the shown net and gross price, and builds budget tooltips. The price
 * starts from the basket's stored prices. It can then be replaced by the day-hit prices. After
 * that, net and gross are each overridden on their own by the selected budget's budget price or,
 * failing that, its promotion price. The result is a derived State that is rebuilt whenever a
 * remember key changes.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.data.basket.api.SaveBudgetMessage
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.theme.bold
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

/**
 * Keeps only digits, dots and commas, so "12,50 zł" becomes "12,50". It does not check the form of
 * the number, so "1.2.3" passes through unchanged.
 */
fun TextFieldState.filterPriceInput(): String {
    return text.toString().replace(Regex("[^\\d.,]"), "")
}

/**
 * Returned by the else branch of toSaveBudgetTooltip for any message without its own case.
 */
val saveBudgetTooltipDefault = SaveBudgetTooltip(
    message = SaveBudgetMessage.BUDGET_CHANGE
)

@Suppress("LongParameterList")
@Composable
fun Offer.rememberPrice(
    existInBasket: Boolean,
    dbBasketNetPrice: Double,
    dbBasketGrossPrice: Double,
    basket: BasketType,
    dayHits: DayHits?,
    selectedBudgetPrice: BasketBudgetItem?,
    components: OfferComponents,
    priceInputData: PriceInputData,
    ): State<Price> =
    remember(
        this,
        existInBasket,
        dbBasketNetPrice,
        dbBasketGrossPrice,
        basket.ordinal,
        dayHits?.dayHitsNetPrice,
        dayHits?.dayHitsGrossPrice,
        selectedBudgetPrice,
        components.clientBudget.enabled,
        priceInputData.isAveragePrice,
        priceInputData.isPriceOutdated,
        priceInputData.prefix,
    ) {
        derivedStateOf {
            var new = Price(net = dbBasketNetPrice, gross = dbBasketGrossPrice)
            // An outdated price skips day hits and budget entirely and shows the stored basket
            // prices as they are.
            if (priceInputData.isPriceOutdated) return@derivedStateOf new

            // The non-null assertions rely on the check below, which requires both hit prices to
            // be non-null before this runs.
            fun useHits() {
                new =
                    new.copy(
                        net = dayHits?.dayHitsNetPrice!!,
                        gross = dayHits.dayHitsGrossPrice!!,
                    )
            }

            // Example: the offer is in a non-self-service basket, is not averaged, and the hits
            // are 9.99 net and 12.29 gross. Then the shown price becomes 9.99/12.29 in place of
            // the stored basket prices.
            if (
                existInBasket &&
                dayHits?.dayHitsNetPrice != null &&
                dayHits.dayHitsGrossPrice != null &&
                basket != BasketType.SelfService &&
                !priceInputData.isAveragePrice
            ) {
                useHits()
            }

            // Net priority is budgetNetPrice, then promotionNetPrice; if both are null, the
            // earlier net value stays.
            fun useBudget() {
                val budgetNetPrice = selectedBudgetPrice?.budgetNetPrice
                if (budgetNetPrice != null) {
                    new = new.copy(net = budgetNetPrice)
                } else {
                    val promotionNetPrice = selectedBudgetPrice?.promotionNetPrice
                    if (promotionNetPrice != null) {
                        new = new.copy(net = promotionNetPrice)
                    }
                }
            }
            // A null excludedFromBudget counts as not excluded. Because this runs after the hits
            // step, a budget price overrides a day-hit net price.
            if (components.clientBudget.enabled && excludedFromBudget != true) {
                if (!priceInputData.isAveragePrice && priceInputData.prefix == null) {
                    useBudget()
                }
            }
            // Gross is chosen separately from net, so net can come from budgetNetPrice while gross
            // comes from promotionGrossPrice.
            fun useGrossBudget() {
                val budgetGrossPrice = selectedBudgetPrice?.budgetGrossPrice
                if (budgetGrossPrice != null) {
                    new = new.copy(gross = budgetGrossPrice)
                } else {
                    val promotionGrossPrice = selectedBudgetPrice?.promotionGrossPrice
                    if (promotionGrossPrice != null) {
                        new = new.copy(gross = promotionGrossPrice)
                    }
                }
            }
            if (components.clientBudget.enabled && excludedFromBudget != true) {
                if (!priceInputData.isAveragePrice && priceInputData.prefix == null) {
                    useGrossBudget()
                }
            }
            new
        }
    }

/**
 * lowestBudgetNetPrice is used only by PRICE_TO_LOW, and budgetNetPrice only by BUDGET_EXCEEDED;
 * the other messages ignore both.
 */
fun SaveBudgetMessage.toSaveBudgetTooltip(
    lowestBudgetNetPrice: Double,
    budgetNetPrice: Double,
) = when (this) {
    SaveBudgetMessage.PRICE_TO_LOW -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_price_to_low_1))
            // Only the formatted price is bold, with a space before it and ". " after it, so it
            // sits between the two plain string parts.
            withStyle(styleCaptionRegularClean.bold().toSpanStyle()) {
                append(" ${lowestBudgetNetPrice.asPrice().toString()}. ")
            }
            append(getStringResource(R.string.client_budget_price_to_low_2))
        }
        SaveBudgetTooltip(
            text = message,
            time = 5000,
            message = SaveBudgetMessage.PRICE_TO_LOW
        )
    }

    SaveBudgetMessage.NO_BUDGET -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_no_budget))
        }
        SaveBudgetTooltip(
            text = message,
            time = 5000,
            message = SaveBudgetMessage.NO_BUDGET
        )
    }

    SaveBudgetMessage.BUDGET_RESET_PRICE -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_budget_reset_price))
        }
        SaveBudgetTooltip(
            text = message,
            time = 5000,
            message = SaveBudgetMessage.BUDGET_RESET_PRICE
        )
    }

    SaveBudgetMessage.BUDGET_PRICE_LADDER_TOOLTIP -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_price_ladder_tooltip))
        }
        SaveBudgetTooltip(
            text = message,
            time = 5000,
            message = SaveBudgetMessage.BUDGET_PRICE_LADDER_TOOLTIP
        )
    }

    SaveBudgetMessage.BUDGET_KUC_PROMOTION -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_kuc_promotion))
        }
        SaveBudgetTooltip(
            text = message,
            time = 5000,
            message = SaveBudgetMessage.BUDGET_KUC_PROMOTION
        )
    }

    // This message and BUDGET_CHANGE use time 3000, while the cases above use 5000.
    SaveBudgetMessage.BUDGET_EXCEEDED -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_budget_exceeded_1))
            withStyle(styleCaptionRegularClean.bold().toSpanStyle()) {
                append(" ${budgetNetPrice.asPrice().toString()}. ")
            }
            append(getStringResource(R.string.client_budget_budget_exceeded_2))
        }
        SaveBudgetTooltip(
            text = message,
            time = 3000,
            message = SaveBudgetMessage.BUDGET_EXCEEDED
        )
    }

    // Uses the same string as the second half of the BUDGET_EXCEEDED text, without a price.
    SaveBudgetMessage.BUDGET_CHANGE -> {
        val message = buildAnnotatedString {
            append(getStringResource(R.string.client_budget_budget_exceeded_2))
        }
        SaveBudgetTooltip(
            text = message,
            time = 3000,
            message = SaveBudgetMessage.BUDGET_CHANGE
        )
    }

    else -> saveBudgetTooltipDefault
}
