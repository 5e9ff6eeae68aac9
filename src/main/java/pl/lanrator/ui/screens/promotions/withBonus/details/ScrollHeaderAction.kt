/*
 * Applies the stored offset through scroolWithGestures, then calls scroolWithoutGestures; both run
 * in that order in the caller's coroutine.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.runtime.MutableState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

internal suspend fun scrollHeaderAction(
    scrollState: HurtHeaderScrollableStateImpl,
    offset: MutableState<Float>
) {
    scrollState.scroolWithGestures(offset.value)
    scrollState.scroolWithoutGestures()
}
