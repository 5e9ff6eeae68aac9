/*
 * Fixed 24.dp sizes for the leading and trailing icons of list items.
 */
package pl.lanrator.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ListTokens {
    val ListItemLeadingIconSize: Dp = 24.dp

    val ListItemTrailingIconSize: Dp = 24.dp
}
