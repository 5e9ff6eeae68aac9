/*
 * Renders this screen as a HurtScaffold whose content block is empty, so the scaffold alone is
 * shown.
 */
package pl.lanrator.ui.screens.payments.box

import androidx.compose.runtime.Composable
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold

class PaymentsBoxScreen : HurtScreen() {
    @Composable
    override fun Content() {
        HurtScaffold {
        }
    }
}
