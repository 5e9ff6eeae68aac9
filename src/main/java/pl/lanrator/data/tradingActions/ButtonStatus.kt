/*
 * Lists the states an action's button can show, each pairing an outlined flag with a label
 * resource. getButtonStatus in TradingActionListItem picks one of them.
 */
package pl.lanrator.data.tradingActions

import androidx.annotation.StringRes

import pl.lanrator.R

/**
 * outlined defaults to true, so only the two SIGN_UP entries set it to false.
 */
enum class ButtonStatus(val outlined: Boolean = true, @StringRes val text: Int) {
    SIGN_UP_FOR_ACTION(outlined =false, text = R.string.trading_action_button),
    SIGN_UP_FOR_ACTION_SOON(outlined =false, text = R.string.trading_action_button_soon),
    CHECK_DETAILS(text = R.string.trading_action_button_check_details),
    CHECK_DETAILS_SOON(text = R.string.trading_action_button_check_details_soon),
    CHECK_THE_RESULT(text = R.string.trading_action_button_check_results),
    CHECK_THE_RESULT_SOON(text = R.string.trading_action_button_check_results_soon),
    REGISTRATION_COMING_SOON(text = R.string.trading_action_button_soon_sign_up);
}
