/*
 * Per-side extra pixel padding, zero by default; only botPx is readable.
 */
package pl.lanrator.ui.components.tooltip

data class AdditionalTooltipPadding(
    private val topPx: Int = 0,
    val botPx: Int = 0,
    private val leftPx: Int = 0,
    private val rightPx: Int = 0
)
