/*
 * Draws the tag icon row below an offer's image for an order position. It reads the active basket,
 * so the icon set follows that basket's type. Presets are built from the offer, merged with the
 * extra icons and de-duplicated, then mapped to TagIcons with their tooltip text resolved. When
 * the result is empty, nothing is drawn.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import org.koin.compose.koinInject
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.icons.IconsContainer
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.components.tooltip.TooltipAlignment

/**
 * Shared icon row for offer-backed order positions.
 *
 * Merges baseline [OfferIconPresets.offerIconsForPosition] for [OfferIconPresets.IconPosition.ListBelowImage]
 * with optional [extraIcons]. Nothing is shown when [showOfferIcons] is false.
 */
@Composable
fun OrderPositionOfferIcons(
    offer: Offer,
    showOfferIcons: Boolean = true,
    extraIcons: List<OfferIconPresets.Icons> = emptyList(),
) {
    val baskets: Baskets = koinInject()
    // Collecting the basket as state means a basket change recomposes this function, and because
    // basket is a remember key, it also rebuilds the presets.
    val basket by baskets.active.collectAsState()

    // Keyed on offer, basket, showOfferIcons and extraIcons, so a change to any of them
    // recomputes the list.
    val iconPresets = remember(offer, basket, showOfferIcons, extraIcons) {
        if (showOfferIcons) {
            // Baseline presets come first and the extras are appended. distinct() then keeps the
            // first occurrence of each, so baseline [A, B] plus extras [B, C] gives [A, B, C].
            OfferIconPresets.offerIconsForPosition(
                offer = offer,
                position = OfferIconPresets.IconPosition.ListBelowImage,
                basketType = basket.basketType,
            )
                .plus(extraIcons)
                .distinct()
        } else {
            emptyList()
        }
    }
    val context = LocalContext.current
    // Tooltip strings are resolved once for each presets list using the current context. A preset
    // with no tooltip resource gets a null tooltip.
    val tagIcons = remember(iconPresets) {
        iconPresets.map { icon ->
            TagIcon(
                icon = icon.icon,
                tooltip = icon.tooltip?.let { res ->
                    buildAnnotatedString { append(context.getString(res)) }
                },
                debugTag = icon.debugTag,
            )
        }
    }

    // With no presets, or with showOfferIcons false, IconsContainer is never called and nothing is
    // emitted.
    if (tagIcons.isNotEmpty()) {
        // Tooltips are switched on in a copy of the shared below-image icon style, and right and
        // bottom are passed as the alignments to use.
        IconsContainer(
            tags = tagIcons,
            icon = OfferComponents().iconsBelowImage.copy(
                tooltipEnabled = true,
            ),
            tooltipAlignments = listOf(
                TooltipAlignment.Right,
                TooltipAlignment.Bottom,
            ),
        )
    }
}
