/*
 * Stores per-side shadow offsets in dp, each defaulting to zero. toPx converts them with the draw
 * scope's density into PxShadowOffsets.
 */
package pl.lanrator.ui.base

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ShadowOffsets(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val left: Dp = 0.dp,
    val right: Dp = 0.dp
) {
    /**
     * Uses one value for all four sides.
     */
    constructor(all: Dp) : this(all, all, all, all)

    fun toPx(drawScope: DrawScope) = with(drawScope) {
        PxShadowOffsets(
            top = top.toPx(),
            bottom = bottom.toPx(),
            left = left.toPx(),
            right = right.toPx()
        )
    }

}
