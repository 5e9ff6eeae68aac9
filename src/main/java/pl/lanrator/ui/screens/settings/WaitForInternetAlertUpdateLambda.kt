/*
 * Connectivity callback that sends the stored alert settings once it is told the device is online,
 * then cancels the job of the given scope.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

import pl.lanrator.data.userSettings.SetManyItemsInBasketAlertSettingsParameters

internal class WaitForInternetAlertUpdateLambda constructor(
    private val model: SettingsScreenViewModel,
    private val popup: Boolean?,
    private val quantity: Int?,
    private val scope: CoroutineScope
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(online: Boolean) {
        // A false value does nothing; only a true value sends the request.
        if (online) {
            model.apiHurt.setUserAlertSettings(
                SetManyItemsInBasketAlertSettingsParameters(
                    popup = popup,
                    quantity = quantity
                )
            )
            // This line runs only after the request returns without throwing.
            scope.coroutineContext.job.cancel()
        }
    }
}
