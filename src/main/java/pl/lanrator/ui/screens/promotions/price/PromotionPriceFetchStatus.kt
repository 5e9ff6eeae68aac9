/*
 * Immutable flags tracking the first online and offline fetches and loader visibility.
 */
package pl.lanrator.ui.screens.promotions.price

data class PromotionPriceFetchStatus(
    val firstOnlineFetchDone: Boolean = false,
    val firstOfflineFetchDone: Boolean = false,
    val firstFetchDone: Boolean = false,
    val loaderVisible: Boolean = false,
)
