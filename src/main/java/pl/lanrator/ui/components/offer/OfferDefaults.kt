/*
 * Builds OfferColors bundles for offer views from three presets. The first sets each field
 * separately, with a white background and null text colors. The second repeats one text color
 * everywhere. The unavailable-product preset colors only the id and title.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.White as white

object OfferDefaults {
    /**
     * Every parameter is nullable and every text color defaults to null, so callers override only
     * the fields they name; the background defaults to white.
     */
    fun defaultColors(
        backgroundColor: Color? = white,
        idTextColor: Color? = null,
        titleTextColor: Color? = null,
        priceLabelTextColor: Color? = null,
        priceLabelIconColor: Color? = null,
        checkPriceTextColor: Color? = null,
        salesUnitTextColor: Color? = null,
        recentlyOrderedSpanTextColor: Color? = null,
        recentlyOrderedTextColor: Color? = null
    ) = OfferColors(
        backgroundColor = backgroundColor,
        idTextColor = idTextColor,
        titleTextColor = titleTextColor,
        priceLabelTextColor = priceLabelTextColor,
        priceLabelIconColor = priceLabelIconColor,
        checkPriceTextColor = checkPriceTextColor,
        salesUnitTextColor = salesUnitTextColor,
        recentlyOrderedSpanTextColor = recentlyOrderedSpanTextColor,
        recentlyOrderedTextColor = recentlyOrderedTextColor
    )

    /**
     * Arguments are passed by position: backgroundColor goes first, then the same textColor fills
     * each of the eight remaining slots, and either value may be null.
     */
    fun simpleColors(backgroundColor: Color?, textColor: Color?) = OfferColors(
        backgroundColor,
        textColor,
        textColor,
        textColor,
        textColor,
        textColor,
        textColor,
        textColor,
        textColor
    )

    fun productUnavailableColors(backgroundColor: Color = white, textColor: Color = gray59): OfferColors {
        // Only idTextColor and titleTextColor receive textColor; the price, sales unit and
        // recently ordered colors are always null whatever the arguments.
        return OfferColors(
            backgroundColor = backgroundColor,
            idTextColor = textColor,
            titleTextColor = textColor,
            priceLabelTextColor = null,
            priceLabelIconColor = null,
            checkPriceTextColor = null,
            salesUnitTextColor = null,
            recentlyOrderedSpanTextColor = null,
            recentlyOrderedTextColor = null
        )
    }
}
