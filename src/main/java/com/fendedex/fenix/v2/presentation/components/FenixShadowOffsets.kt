/*
 * Holds per-side shadow offsets in Dp and turns them into pixels inside a DrawScope, whose density
 * sets the scale.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Offsets for shadow.
 * All values are in Dp.
 */
data class FenixShadowOffsets(
    private val top: Dp = 0.dp,
    private val bottom: Dp = 0.dp,
    private val left: Dp = 0.dp,
    private val right: Dp = 0.dp,
) {
    /**
     * The sides are private, so this is the only way to read them; at density 2, 4.dp becomes 8f.
     */
    fun toPx(drawScope: DrawScope): FenixPxShadowOffsets =
        with(drawScope) {
            FenixPxShadowOffsets(
                top = top.toPx(),
                bottom = bottom.toPx(),
                left = left.toPx(),
                right = right.toPx(),
            )
        }
}
