package pl.lanrator.ui.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One row of the app's dropdown menus: the Material menu item with the given text, click and
 * optional trailing content.
 */
@Composable
fun HurtDropdownMenuItemContent(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        modifier = modifier,
        trailingIcon = trailingContent,
    )
}
