/*
 * Builds the hall payment box selector from each payment settings response in the same way as the
 * delivery variant, but it reads the hall part and uses its own texts, default label and selection
 * callback.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.FlowCollector

import pl.lanrator.R
import pl.lanrator.data.userSettings.UserPaymentSettingsResponse
import pl.lanrator.ui.screens.settings.model.SettingsItem

class PaymentHallCollector constructor(
    private val collector: FlowCollector<SettingsItem.BoxSelector>,
    private val model: SettingsScreenViewModel
) : FlowCollector<UserPaymentSettingsResponse?> {

    override suspend fun emit(value: UserPaymentSettingsResponse?) {
        val selector =
            SettingsItem.BoxSelector(
                title = R.string.settings_payment_hall_title,
                description = R.string.settings_payment_hall_tooltip,
                defaultSelected = "Gotówka przy dostawie",
                dropdownList = (value?.hall?.availableOptions ?: emptyArray()).toList(),
                selected = value?.hall?.selectedOption,
                onChangedSelection = PaymentHallSelectionLambda(model)
            )

        collector.emit(selector)
    }
}
