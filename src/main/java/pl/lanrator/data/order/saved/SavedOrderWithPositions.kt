/*
 * Groups one saved order with the list of its saved positions.
 */
package pl.lanrator.data.order.saved

data class SavedOrderWithPositions(
    val order: SavedOrder,
    val positions: List<SavedOrderPosition>,
)
