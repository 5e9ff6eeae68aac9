/*
 * Sends the hall and delivery payment options through the view model's apiHurt when invoked with
 * isOnline true, then cancels the Job of the scope it was given; a false value does nothing and
 * leaves that scope active.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import pl.lanrator.data.userSettings.SetUserPaymentSettingsParameters

class SendPaymentUpdateWhenOnline(
    private val viewModel: SettingsScreenViewModel,
    private val hallOption: String,
    private val deliveryOption: String,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(isOnline: Boolean) {
        if (isOnline) {
            val parameters = SetUserPaymentSettingsParameters(
                hall = hallOption,
                delivery = deliveryOption
            )
            // If this call throws, the cancel below is never reached and the scope keeps running.
            viewModel.apiHurt.setUserPaymentSettings(parameters)
            // Stop waiting for connectivity once the update has been sent.
            scope.coroutineContext.job.cancel()
        }
    }
}
