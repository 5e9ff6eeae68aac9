package pl.lanrator.ui.screens.basket.data

import androidx.annotation.StringRes
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType

/**
 * The steps shown in the basket header. number is the 1-based position of the step in its basket
 * type's flow; stepName is the label of the active step.
 */
enum class BasketStep(val number: Int, @StringRes val stepName: Int) {
    BASE_BASKET(1, R.string.basket_step_basket),
    BASE_PAYMENT(2, R.string.basket_step_summary),
    BASE_CONFIRMATION(3, R.string.basket_step_confirmation),
    SELF_BASKET(1, R.string.basket_step_basket),
    SELF_CONFIRMATION(2, R.string.basket_step_confirmation),
    CLICK_BASKET(1, R.string.basket_step_basket),
    CLICK_PAYMENT(2, R.string.basket_step_summary),
    CLICK_CONFIRMATION(3, R.string.basket_step_confirmation);

    companion object {
        val baseBasketSteps = listOf(BASE_BASKET, BASE_PAYMENT, BASE_CONFIRMATION)
        val selfBasketSteps = listOf(SELF_BASKET, SELF_CONFIRMATION)
        val clickBasketSteps = listOf(CLICK_BASKET, CLICK_PAYMENT, CLICK_CONFIRMATION)

        fun getBasketStepsForBasketType(type: BasketType): List<BasketStep> = when (type) {
            BasketType.Base -> baseBasketSteps
            BasketType.SelfService -> selfBasketSteps
            BasketType.ClickAndCollect -> clickBasketSteps
        }
    }
}
