package pl.lanrator.ui.components

/** [DropdownMenuPrefferedPosition] holds possible positions of dropdown menu pop up.
 */
enum class DropdownMenuPrefferedPosition {
    /**
     * Order has no effect here; the order of prefferedPositions decides which is tried first.
     */
    BOTTOM,
    TOP,
    CENTER,
    DISPLAY_BOTTOM,
    DISPLAY_TOP,
}
