/*
 * Click callback that expands the product bottom sheet by launching the suspending expand in the
 * supplied coroutine scope.
 */
package pl.lanrator.ui.screens.basket.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

internal class SummaryExpandSheetAction(
    private val scope: CoroutineScope,
    private val productBottomSheetState: BottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            productBottomSheetState.expand()
        }
    }
}
