/*
 * Latches firstScroll to true once userClosed is true; it is never set back to false here.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.MutableState

fun firstScrollCheck(
    firstScroll: MutableState<Boolean>,
    userClosed: MutableState<Boolean>,
) {
    if (!firstScroll.value && userClosed.value) {
        firstScroll.value = true
    }
}
