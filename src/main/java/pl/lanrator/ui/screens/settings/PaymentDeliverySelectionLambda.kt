/*
 * Hands the chosen delivery payment option straight to the view model.
 */
package pl.lanrator.ui.screens.settings

class PaymentDeliverySelectionLambda(val model: SettingsScreenViewModel) : (String) -> Unit {
    override fun invoke(selection: String) {
        model.updateSelectedPaymentDelivery(selection)
    }
}
