package pl.lanrator.data.promotions.withBonus

import androidx.annotation.StringRes
import pl.lanrator.R

/**
 * Status of a promotion with bonus (PzB), sent by its name; promotionTabName labels its tag and
 * filter, promotionName follows "Warunki promocji" in the status bar (which shows its own titles for
 * ReadyForActivation and Activated).
 */
enum class PromotionWithBonusStatus(@StringRes val promotionTabName: Int, @StringRes val promotionName: Int) {
    ReadyForActivation(R.string.promotion_details_status_ready_to_activate, R.string.promotion_details_status_ready_to_activate),
    Activated(R.string.promotion_status_content_button_activated, R.string.promotion_status_content_button_activated),
    ActivatedLimitReached(R.string.promotion_with_bonus_tab_activated_limit_reached, R.string.promotion_with_bonus_status_activated_limit_reached),
    SomeConditionsMet(R.string.promotion_price_promotion_conditions_partially_fulfilled, R.string.promotion_with_bonus_status_some_conditions_met),
    NoConditionsMet(R.string.promotion_price_promotion_conditions_unfulfilled, R.string.promotion_with_bonus_status_no_conditions_met),
}
