/*
 * Defines reusable RowScope composable content that renders only the text Execute.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val executeLabel: @Composable RowScope.() -> Unit =
    {
        Text("Execute")
    }
