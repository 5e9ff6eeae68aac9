/*
 * Holds the content's last placed top edge; touches at or below it count as inside.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.ui.geometry.Offset

internal class FenixSheetContentLayoutState {
    var contentY: Int = 0

    fun isWithinContentBounds(touch: Offset) = touch.y >= contentY
}
