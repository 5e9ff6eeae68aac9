/*
 * Decides whether an offer should be drawn as unavailable and, if so, supplies adjusted components
 * and the unavailable color set. productIsUnavailable is the shared test.
 * rememberCurrentComponents and rememberCurrentColors each run it inside derivedStateOf,
 * remembered on their inputs, so the choice is rebuilt whenever a key changes. The isUnavailable
 * extension builds its result through copy calls.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.lineThrough
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Returns these components adjusted for displaying an unavailable product.
 */
fun OfferComponents.isUnavailable(
    settings: OfferComponents.SettingsIsUnavailableProducts
): OfferComponents {
    // Price, the not-available banner and the background placeholder are hidden in every case.
    // Package price, counter and check-price visibility come from the flags in settings.
    return copy(
        price = price.copy(
            visible = false
        ),
        pricePackage = if (settings.pricePackageVisible) pricePackage
        else pricePackage.copy(
            visible = false
        ),
        counter = if (settings.counterActive) counter else {
            // When the counter is not active, plus and minus are hidden and the count is struck
            // through in red. The counter itself follows counterVisible.
            counter.copy(
                visible = settings.counterVisible,
                enabled = false,
                showPlus = false,
                showMinus = false,
                countTextFieldStyle = styleBodyBoldClean.color(red).lineThrough()
            )
        },
        offerNotAvailable = this.offerNotAvailable.copy(
            visible = false
        ),
        checkPrice = checkPrice.copy(
            visible = settings.checkPriceVisible,
        ),
        placeholderWithBackground = placeholderWithBackground.copy(
            visible = false
        ),
        customColorPalette = if (settings.counterActive) customColorPalette else {
            // A fixed gray palette for the plus and minus buttons and the count border, used only
            // when the counter is inactive. Otherwise the existing customColorPalette is kept.
            CounterViewColorPalette(
                plusPalette = IconColorPalette(
                    content = black,
                    contentDisabled = white,
                    background = grayBE,
                    backgroundDisabled = grayBE
                ),
                minusPalette = IconColorPalette(
                    content = black,
                    contentDisabled = white,
                    background = grayEF,
                    backgroundDisabled = grayEF
                ),
                countBorder = grayBE
            )
        }
    )
}

/**
 * True only for a non-null offer whose isUnavailable is exactly true, with a null value counting
 * as available. The components must also be absent, or their isUnavailableProducts section must be
 * visible or force-visible. Example: isUnavailable true with null components gives true; the same
 * offer with both flags false gives false.
 */
fun productIsUnavailable(
    offer: Offer?,
    components: OfferComponents?,
): Boolean {
    return offer != null && offer.isUnavailable == true && (
            components == null ||
                    components.isUnavailableProducts.visible ||
                    components.isUnavailableProducts.forceVisible
            )
}

/**
 * The remember keys include basketType, which the lambda never reads. A change to it still
 * rebuilds the derived state, but the result depends only on components and offer.
 */
@Composable
fun rememberCurrentComponents(
    components: OfferComponents,
    offer: Offer,
    basketType: BasketType,
): State<OfferComponents> = remember(components, offer, basketType) {
    derivedStateOf {
        if (productIsUnavailable(offer = offer, components = components)) {
            // Passes the components' own isUnavailableProducts settings, so each caller's
            // configuration decides which parts stay visible.
            components.isUnavailable(components.isUnavailableProducts)
        } else {
            components
        }
    }
}

/**
 * Uses the same test as rememberCurrentComponents, but swaps the whole color set for the
 * unavailable defaults instead of adjusting the given colors.
 */
@Composable
fun rememberCurrentColors(
    components: OfferComponents,
    colors: OfferColors,
    offer: Offer,
    basketType: BasketType,
): State<OfferColors> = remember(components, colors, offer, basketType) {
    derivedStateOf {
        if (productIsUnavailable(offer = offer, components = components)) {
            OfferDefaults.productUnavailableColors()
        } else {
            colors
        }
    }
}
