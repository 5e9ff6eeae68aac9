package pl.lanrator.ui.screens.promotions.kuc

/**
 * Immutable set of price-fetch progress and loader flags, all false by default.
 */
data class PromotionPriceFetchStatus(
    val firstOnlineFetchDone: Boolean = false,
    private val firstOfflineFetchDone: Boolean = false,
    val firstFetchDone: Boolean = false,
    val loaderVisible: Boolean = false,
)
