/*
 * Renders a button label made of one text character, and can only be called within a RowScope, as
 * inside a Row.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.HurtButtonLabel() {
    Text(text = "L")
}
