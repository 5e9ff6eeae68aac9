/*
 * Groups three flags marking which offer actions are highlighted; each defaults to false.
 */
package pl.lanrator.ui.components.offer

data class OfferHighlightor(
    val addBasketActive: Boolean = false,
    val checkPriceActive: Boolean = false,
    val priceLeaderOfferComponentActive: Boolean = false
)
