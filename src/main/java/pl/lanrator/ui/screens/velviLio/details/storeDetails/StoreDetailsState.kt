/*
 * Screen state: loader visibility and the sales representative role flag.
 */
package pl.lanrator.ui.screens.velviLio.details.storeDetails

data class StoreDetailsState(
    val showLoader: Boolean = false,
    val isSalesRepresentative: Boolean = false,
)
