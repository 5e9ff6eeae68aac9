/*
 * Holds the list screen's UI flags as immutable values, each defaulting to false.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

data class PromotionWithBonusState(
    val showHelp: Boolean = false,
    val showNoInternetConnectionAlert: Boolean = false,
    val shoppingState: Boolean = false,
    val showModeChangeApproveDialog: Boolean = false,
    val promotionActivated: Boolean = false,
)
