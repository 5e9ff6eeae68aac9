package pl.lanrator.ui.components.bottomSheet

import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.theme.Gray75 as gray75

/**
 * Each close path is toggled on its own. Only addCloseButton has a tint, and
 * custombackHandlerAction and peekOnCloseButton keep their defaults when the Boolean constructor
 * is used.
 */
data class BottomSheetCloseOptions(
    val closeOnClickOutside: Boolean = true,
    val closeOnDragDown: Boolean = true,
    val closeOnBackPress: Boolean = true,

    /**
     * Renders a close (×) icon button in the sheet content.
     */
    val addCloseButton: Boolean = true,
    val closeButtonTint: Color = gray75,

    val custombackHandlerAction: (() -> Unit)? = null,
    val peekOnCloseButton: Boolean = false

) {
    /**
     * Secondary constructor to set the close behaviors and the close button with a single Boolean value.
     * Useful for quickly toggling all behaviors.
     *
     * @param all Boolean flag to enable or disable the close options.
     */
    constructor(all: Boolean) : this(
        closeOnClickOutside = all,
        closeOnDragDown = all,
        closeOnBackPress = all,

        addCloseButton = all
    )
}
