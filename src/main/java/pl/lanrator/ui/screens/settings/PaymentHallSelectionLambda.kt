/*
 * Hands the chosen hall payment option straight to the view model.
 */
package pl.lanrator.ui.screens.settings

class PaymentHallSelectionLambda(val model: SettingsScreenViewModel) : (String) -> Unit {
    override fun invoke(selection: String) {
        model.updateSelectedPaymentHall(selection)
    }
}
