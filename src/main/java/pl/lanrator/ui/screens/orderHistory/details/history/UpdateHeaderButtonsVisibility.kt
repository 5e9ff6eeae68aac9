/*
 * Suspend callback that recomputes header and footer button visibility from scroll direction and
 * edit mode each time it is invoked.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class UpdateHeaderButtonsVisibility(
    private val isScrollingUp: State<Boolean>,
    private val edit: State<OrderHistoryDetailsViewModel.EditState>,
    private val productsHeaderButtonsVisible: MutableState<Boolean>,
    private val footerButtonsVisible: MutableState<Boolean>,
): suspend (CoroutineScope)->Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Outside edit mode both flags become true; while editing, scrolling up shows the header
        // buttons and hides the footer, and scrolling down does the reverse.
        productsHeaderButtonsVisible.value = (isScrollingUp.value || !edit.value.enabled)
        footerButtonsVisible.value = (!isScrollingUp.value || !edit.value.enabled)
    }
}
