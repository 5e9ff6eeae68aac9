/*
 * Passes the latest offset to the header scroll state through the gesture path, and then runs the
 * non-gesture scroll step.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.runtime.MutableState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

@Suppress("RedundantSuspendModifier")
suspend fun DealsDetailsContentScrollEffect(
    scroolState: HurtHeaderScrollableStateImpl,
    offset: MutableState<Float>,
) {
    // The gesture step runs first with the current offset value, and the non-gesture step follows
    // it in the same call.
    scroolState.scroolWithGestures(offset.value)
    scroolState.scroolWithoutGestures()
}
