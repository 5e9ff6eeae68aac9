/*
 * Pairs a saved order position with its offer, which may be null.
 */
package pl.lanrator.data.order.saved

import pl.lanrator.data.offer.Offer

data class SavedOrderPositionWithOffer(
    val position: SavedOrderPosition,
    val offer: Offer?,
)
