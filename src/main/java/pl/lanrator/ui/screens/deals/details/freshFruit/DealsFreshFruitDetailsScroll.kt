/*
 * Turns strong upward vertical drags into header movement by adding them to a shared offset.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl

suspend fun PointerInputScope.detectFreshFruitScroll(
    scroolState: HurtHeaderScrollableStateImpl,
    offset: MutableState<Float>,
) {
    detectVerticalDragGestures{
            change, dragAmount ->
        if (dragAmount<-10f)
        {
            // Only drags of more than 10 px upward per event count; for example, -15 moves offset
            // from 0 to -15, while -5 and downward drags are ignored.
            offset.value=offset.value+dragAmount
            scroolState.scroolWithGestures(offset.value)
            scroolState.scroolWithoutGestures()
        }
    }
}
