/*
 * Holds colours for an offer's background, texts and price icon. All nine entries are nullable and
 * have no defaults, so every one must be passed.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.ui.graphics.Color

data class OfferColors(
    val backgroundColor: Color?,
    val idTextColor: Color?,
    val titleTextColor: Color?,
    val priceLabelTextColor: Color?,
    val priceLabelIconColor: Color?,
    val checkPriceTextColor: Color?,
    val salesUnitTextColor: Color?,
    val recentlyOrderedSpanTextColor: Color?,
    val recentlyOrderedTextColor: Color?,
)
