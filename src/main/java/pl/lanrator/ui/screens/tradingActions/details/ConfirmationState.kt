/*
 * Defines a closed set of singleton confirmation states, so a when over ConfirmationState can
 * cover every case without an else branch.
 */
package pl.lanrator.ui.screens.tradingActions.details

sealed class ConfirmationState {
    data object ToActivate : ConfirmationState()
    data object InProgress : ConfirmationState()
    data object End : ConfirmationState()
    data object Error : ConfirmationState()
    data object ApiDenidedRegister : ConfirmationState()
    data object ActivationGraceTime : ConfirmationState()
}
