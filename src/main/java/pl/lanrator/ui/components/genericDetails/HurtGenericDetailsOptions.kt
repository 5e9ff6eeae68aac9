/*
 * Groups the look of a details block: the background colour, the padding, and whether the top bar,
 * divider and borders are shown. All four are shown by default.
 */
package pl.lanrator.ui.components.genericDetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.White as white

/**
 * rowsShownWhenPartiallyExpanded defaults to 5. Padding defaults to 16dp on the left and right and
 * 20dp at the top and bottom.
 */
data class HurtGenericDetailsOptions(
    val rowsShownWhenPartiallyExpanded: Int = 5,
    val backgroundColor: Color = white,
    val paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
    val showTopBar: Boolean = true,
    val showDivider: Boolean = true,
    val showTopBorder: Boolean = true,
    val showBottomBorder: Boolean = true,
)
