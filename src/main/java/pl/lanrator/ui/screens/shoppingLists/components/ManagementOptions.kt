/*
 * Holds one management option: an Int title, an optional Int icon, a color, a click action and an
 * enabled flag.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.ui.graphics.Color

import pl.lanrator.ui.theme.Black

data class ManagementOptions(
    val title: Int,
    val icon: Int? = null,
    val color: Color = Black,
    val action: () -> Unit,
    val enabled: Boolean = true,
)
