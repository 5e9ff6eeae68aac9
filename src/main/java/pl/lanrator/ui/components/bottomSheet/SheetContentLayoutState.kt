/*
 * Holds the sheet content's top Y and tests points against it.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.ui.geometry.Offset

class SheetContentLayoutState {
    var contentY = 0

    fun isWithinContentBounds(offset: Offset): Boolean {
        return offset.y >= contentY
    }
}
