/*
 * Which dialog the promotions modal shows; a null value shows none.
 */
package pl.lanrator.ui.screens.promotions.modal

enum class PromotionsModalShownDialog {
    ACTIVATED,
    HALL_FREE_CHECK,
    HALL_FREE_ACTIVATED,
    NO_INTERNET_CONNECTION,
}
