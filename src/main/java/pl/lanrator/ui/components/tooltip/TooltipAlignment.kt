/*
 * The four sides a tooltip popup or its arrow can align to.
 */
package pl.lanrator.ui.components.tooltip

enum class TooltipAlignment {
    Top,
    Bottom,
    Left,
    Right
}
