/*
 * Maps each payment settings response to a box selector for the delivery payment option, reading
 * only the delivery part of the response, and emits it downstream.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.FlowCollector

import pl.lanrator.R
import pl.lanrator.data.userSettings.UserPaymentSettingsResponse
import pl.lanrator.ui.screens.settings.model.SettingsItem

class PaymentDeliveryCollector constructor(
    private val collector: FlowCollector<SettingsItem.BoxSelector>,
    private val model: SettingsScreenViewModel
) : FlowCollector<UserPaymentSettingsResponse?> {

    override suspend fun emit(value: UserPaymentSettingsResponse?) {
        val selector =
            SettingsItem.BoxSelector(
                title = R.string.settings_payment_delivery_title,
                description = R.string.settings_payment_delivery_tooltip,
                defaultSelected = "Przelew",
                dropdownList = (value?.delivery?.availableOptions ?: emptyArray()).toList(),
                selected = value?.delivery?.selectedOption,
                onChangedSelection = PaymentDeliverySelectionLambda(model)
            )

        collector.emit(selector)
    }
}
