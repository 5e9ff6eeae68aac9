/*
 * If the keyboard is open when this composable enters composition, animates the list back to its
 * first item.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun scrollOnKeyboardOpen(
    scope: CoroutineScope,
    keyboardOpen: State<Boolean>,
    listState: LazyListState,
) {
    // Keyed on Unit, so keyboardOpen is read only once, when the effect starts.
    LaunchedEffect(Unit) {
        if (keyboardOpen.value) {
            scope.launch {
                scrollToTop(listState)
            }
        }
    }
}
