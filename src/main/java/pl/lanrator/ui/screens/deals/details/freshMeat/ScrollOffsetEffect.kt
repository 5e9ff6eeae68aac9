/*
 * Calls scroolWithGestures with the offset value current when the effect runs, then
 * scroolWithoutGestures, in that order, on the header scroll state.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

class ScrollOffsetEffect(private val scrollState: HurtHeaderScrollableStateImpl, private val offset: MutableState<Float>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scroolWithGestures(offset.value)
        scrollState.scroolWithoutGestures()
    }
}
