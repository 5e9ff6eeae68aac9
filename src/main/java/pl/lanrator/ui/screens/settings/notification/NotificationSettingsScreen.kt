/*
 * Declares a notification settings screen as a HurtScreen whose composable Content renders no UI.
 */
package pl.lanrator.ui.screens.settings.notification

import androidx.compose.runtime.Composable
import org.koin.core.component.KoinComponent
import pl.lanrator.ui.base.HurtScreen

class NotificationSettingsScreen : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
    }
}
