/*
 * Turns each alert-settings response from the upstream flow into one amount-alert selector item
 * and passes it to the wrapped collector, after writing the quantity into Cfg.Flags.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.FlowCollector

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.userSettings.UserManyItemsInBasketAlertSettingsResponse
import pl.lanrator.ui.screens.settings.model.SettingsItem

class AlertSelectorCollector constructor(
    private val collector: FlowCollector<SettingsItem.AlertSelector>,
    private val model: SettingsScreenViewModel
) : FlowCollector<UserManyItemsInBasketAlertSettingsResponse?> {

    override suspend fun emit(value: UserManyItemsInBasketAlertSettingsResponse?) {
        // Update the shared large-quantity flag
        val flags = Cfg.Flags
        // A null response or null quantity falls back to 100, and the amount below repeats that
        // fallback so the flag and the shown amount agree; for example, quantity 5 gives 5 in
        // both.
        flags.productsLargeQuantity = value?.quantity ?: 100
        val selector =
            SettingsItem.AlertSelector(
                title = R.string.settings_item_amount_alert_title,
                description = R.string.settings_item_amount_alert_desc,
                enabled = value?.popup ?: flags.infoAboutOrderingGoods.value,
                amount = value?.quantity ?: 100,
                onChangePopup = PopupAlertSwitchLambda(model),
                onChangeAmount = AmountAlertLambda(model)
            )

        collector.emit(selector)
    }
}
