/*
 * Deals list screen state; all flags start false and no deal is marked as last opened.
 */
package pl.lanrator.ui.screens.deals.list

data class DealsListState(
    val showHelp: Boolean = false,
    val lastOpenedDealId: String? = null,
    val showLoader: Boolean = false,
    val showNoInternetConnectionAlert: Boolean = false,
    val dealsLoaded: Boolean = false
)
