/*
 * Starts a search, turning a null input into an empty string.
 */
package pl.lanrator.ui.screens.promotions.packet

internal fun PromotionPacketViewModel.handleSearchInput(s: String?) {
    search(s ?: "")
}
