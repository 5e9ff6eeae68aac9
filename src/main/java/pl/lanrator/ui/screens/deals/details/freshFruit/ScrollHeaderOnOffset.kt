/*
 * Applies the stored offset as a gesture scroll on the header, then runs the non-gesture scroll,
 * in that order.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

private fun scrollHeaderByOffset(scrollState: HurtHeaderScrollableStateImpl, offset: MutableState<Float>) {
    scrollState.scroolWithGestures(offset.value)
    scrollState.scroolWithoutGestures()
}
