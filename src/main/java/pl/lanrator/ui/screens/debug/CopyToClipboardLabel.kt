/*
 * Defines reusable RowScope composable content that renders only the text Copy to clipboard.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val copyToClipboardLabel: @Composable RowScope.() -> Unit =
    {
        Text("Copy to clipboard")
    }
