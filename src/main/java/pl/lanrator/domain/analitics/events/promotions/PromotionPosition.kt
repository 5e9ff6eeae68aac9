/*
 * Enumerates promotion placements; toString() returns each readable label, so string conversion
 * yields "Main Banner" rather than MAIN_BANNER.
 */
package pl.lanrator.domain.analitics.events.promotions

enum class PromotionPosition(val value: String) {
    MAIN_BANNER("Main Banner"),
    MAIN_TILE_BANNER("Main Tile Banner"),
    ORDER_SUMMARY_BANNER("Order Summary Banner"),
    SYNCHRO_BANNER("Synchro Banner"),
    POPUP("Popup");

    override fun toString(): String {
        return value
    }
}
