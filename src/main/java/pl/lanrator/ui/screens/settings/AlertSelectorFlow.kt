/*
 * Adapts the response flow to selector items: each collect subscribes upstream through a fresh
 * AlertSelectorCollector, so every upstream value, null included, yields exactly one item.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import pl.lanrator.data.userSettings.UserManyItemsInBasketAlertSettingsResponse
import pl.lanrator.ui.screens.settings.model.SettingsItem

class AlertSelectorFlow constructor(
    private val upstream: Flow<UserManyItemsInBasketAlertSettingsResponse?>,
    private val model: SettingsScreenViewModel
) : Flow<SettingsItem.AlertSelector> {

    override suspend fun collect(collector: FlowCollector<SettingsItem.AlertSelector>) {
        upstream.collect(AlertSelectorCollector(collector, model))
    }
}
