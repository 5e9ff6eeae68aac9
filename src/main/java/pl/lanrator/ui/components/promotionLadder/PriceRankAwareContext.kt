/*
 * Groups a modifier and a prefix; the private flag still counts in equality.
 */
package pl.lanrator.ui.components.promotionLadder

import androidx.compose.ui.Modifier

data class PriceRankAwareContext(
    private val hasPriceRank: Boolean,
    val priceRankModifier: Modifier,
    val priceRankPrefix: String
)
