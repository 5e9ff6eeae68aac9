/*
 * Holds four shared composable lambdas that draw nothing. They are typed for a column, a row or no
 * receiver, so callers can pass them as empty dialog slots.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsOrderEditingConfirmationDialog {
    @JvmField
    val messageContent: @Composable
    ColumnScope.() -> Unit = { }
    @JvmField
    val previewContent: @Composable
    () -> Unit = { }
    @JvmField
    val iconContent: @Composable
    () -> Unit = { }
    @JvmField
    val buttonContent: @Composable
    RowScope.() -> Unit = { }
}
