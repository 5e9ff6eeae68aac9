/*
 * Adapts the payment settings flow to hall BoxSelector items; each collect subscribes upstream
 * through a new PaymentHallCollector, so each upstream value, null or not, yields one item.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import pl.lanrator.data.userSettings.UserPaymentSettingsResponse
import pl.lanrator.ui.screens.settings.model.SettingsItem

class PaymentHallFlow constructor(
    private val upstream: Flow<UserPaymentSettingsResponse?>,
    private val model: SettingsScreenViewModel
) : Flow<SettingsItem.BoxSelector> {

    override suspend fun collect(collector: FlowCollector<SettingsItem.BoxSelector>) {
        upstream.collect(PaymentHallCollector(collector, model))
    }
}
