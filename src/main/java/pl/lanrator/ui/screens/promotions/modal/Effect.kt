/*
 * Two outcomes of activating a promotion: success or failure.
 */
package pl.lanrator.ui.screens.promotions.modal

sealed class Effect {
    data object PromotionActivateSuccess : Effect()
    data object PromotionActivateFailure : Effect()
}
