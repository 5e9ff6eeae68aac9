/*
 * Holds the boolean flags for fetching and refreshing promotion packets; the defaults describe a
 * screen before any fetch, with refresh and buttons enabled and the loader hidden.
 */
package pl.lanrator.ui.screens.promotions.packet

data class PromotionPacketFetchStatus(
    val firstOnlineFetchDone: Boolean = false,
    val firstOfflineFetchDone: Boolean = false,
    val firstFetchDone: Boolean = false,
    val refreshEnabled: Boolean = true,
    val buttonsActive: Boolean = true,
    val loaderVisible: Boolean = false,
    val socketRefresh: Boolean = true,
    val initRequestDone: Boolean = false,
)
