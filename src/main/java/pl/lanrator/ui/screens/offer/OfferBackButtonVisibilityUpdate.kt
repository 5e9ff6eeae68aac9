/*
 * A suspending callable that waits 50 ms, then sets the back-button visibility state from the view
 * model, using the current connectivity value.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OfferBackButtonVisibilityUpdate(
    private val viewModel: OfferScreenViewModel,
    private val connectivityState: State<Boolean>,
    private val backButtonVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Connectivity is read only after this pause.
        delay(50L)
        backButtonVisible.value = viewModel.backButtonVisibilityOnFilterEvents(connectivityState.value)
    }
}
