/*
 * Passes the offset's current value to scroolState as a gesture scroll, then runs the no-gesture
 * step, always in that order.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.runtime.MutableState

import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

private suspend fun scrollHeaderOnOffset(
    scroolState: HurtHeaderScrollableStateImpl,
    offset: MutableState<Float>,
) {
    scroolState.scroolWithGestures(offset.value)
    scroolState.scroolWithoutGestures()
}
