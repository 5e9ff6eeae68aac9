/*
 * Holds the screen's LazyListState so that invoke renders BottomBar bound to that same scroll
 * state.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.navigation.BottomBar

internal class DeliveryEtaBottomBarContent(
    private val listState: LazyListState,
) {
    @Composable
    operator fun invoke() {
        BottomBar(state = listState)
    }
}
