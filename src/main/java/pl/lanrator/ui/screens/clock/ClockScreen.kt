/*
 * Hosts the clock screen in HurtScaffold: ClockScreenContent receives this screen, and its result
 * receives the scaffold's lambda argument.
 */
package pl.lanrator.ui.screens.clock

import androidx.compose.runtime.Composable
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold

internal class ClockScreen : HurtScreen() {
    @Composable
    override fun Content() {
        HurtScaffold {
            ClockScreenContent(this)(it)
        }
    }
}
