package pl.lanrator.ui.components.tabs

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Marked Immutable so Compose can skip recomposition when an equal instance is passed; keep every
 * field read-only. Build it through TabsDefaults.options for themed defaults.
 */
@Immutable
data class TabsOptions(
    /**
     * Container color under tabs.
     */
    val containerColor: Color,
    /**
     * Container border color under tabs.
     */
    val containerBorderColor: Color,
    /**
     * Content color of tabs.
     */
    val contentColor: Color,
    /**
     * Shape of the tabs container.
     */
    val shape: Shape,
    /**
     * Selection color.
     */
    val selectionColor: Color,
    /**
     * Selection text color.
     */
    val selectionTextColor: Color,
    /**
     * Selection shape.
     */
    val selectionShape: Shape,
    /**
     * Text style of tabs.
     */
    val textStyle: TextStyle,
    /**
     * Divider height between tabs.
     */
    val dividerHeight: Dp,
    /**
     * Out of bounds behaviour of tabs.
     */
    val outOfBoundsBehaviour: OutOfBoundsBehaviour,
)
