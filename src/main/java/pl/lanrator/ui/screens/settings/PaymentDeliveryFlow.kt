/*
 * Wraps the payment settings flow so that collecting it collects upstream with a new
 * PaymentDeliveryCollector, emitting one delivery BoxSelector per upstream value, nulls included.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import pl.lanrator.data.userSettings.UserPaymentSettingsResponse
import pl.lanrator.ui.screens.settings.model.SettingsItem

class PaymentDeliveryFlow constructor(
    private val upstream: Flow<UserPaymentSettingsResponse?>,
    private val model: SettingsScreenViewModel
) : Flow<SettingsItem.BoxSelector> {

    override suspend fun collect(collector: FlowCollector<SettingsItem.BoxSelector>) {
        upstream.collect(PaymentDeliveryCollector(collector, model))
    }
}
