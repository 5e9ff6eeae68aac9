/*
 * Sealed set of one-off outcomes for activating a promotion: failure or success.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

sealed class Effect {
    data object PromotionActivateFailure : Effect()
    data object PromotionActivateSuccess : Effect()
}
