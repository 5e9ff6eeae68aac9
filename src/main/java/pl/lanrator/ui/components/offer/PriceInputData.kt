/*
 * Bundles the settings for one price input field in the offer screens into a single immutable
 * value, with defaults taken from theme colours and text styles. Callers change single settings by
 * building a new instance or calling copy.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * The default borderColor is worked out from isEnabled when the object is built:
 * PriceInputData(isEnabled = true) gets mainGreen, while PriceInputData() gets grayBE. A later
 * copy(isEnabled = true) keeps the existing borderColor, because data class copy passes the
 * current values through instead of rerunning the defaults.
 */
data class PriceInputData(
    val isEnabled: Boolean = false,
    val productInBasket: Boolean = false,
    val inputSize: Dp = 40.dp,
    val textStyle: TextStyle = newOfferPrice,
    val borderColor: Color = if (isEnabled) mainGreen else grayBE,
    val backgroundColor: Color = white,
    val textColor: Color? = null,
    val prefix: String? = null,
    val prefixOutside: Boolean = false,
    val prefixStyle: TextStyle = styleH3Clean.copy(color = blue),
    val prefixEnabled: Boolean = true,
    val iconsVisible: Boolean = true,
    val border: Boolean = true,
    val iconsFillSpace: Boolean = false,
    val onClick: (() -> Unit)? = null,
    val onClickEnabled: Boolean = false,
    val hitOfTheDayActive: Boolean = false,
    val checkPriceActive: Boolean = false,
    val priceUnderline: Boolean = true,
    val fillMaxWidth: Boolean = false,
    val isPriceOutdated: Boolean = false,
    val budgetIconEnabled: Boolean = false,
    val isFreebie: Boolean = false,
    val isAveragePrice: Boolean = false,
    val isPricePackage: Boolean = false,
    val isOfflineInBasket: Boolean = false,
    val workflow: ClientBudgetTooltipWorkFlow = ClientBudgetTooltipWorkFlow.SCREEN,
    val onOpenNoInternetDialog: () -> Unit = { },
)
