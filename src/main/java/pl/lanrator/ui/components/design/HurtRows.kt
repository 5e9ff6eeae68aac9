package pl.lanrator.ui.components.design

import androidx.compose.runtime.Composable

/**
 * Empty composable contents for the rows.
 */
internal class HurtRowsDefaults {
    internal companion object {
        @JvmField internal val emptyLeadingContent: @Composable () -> Unit = {}
        @JvmField internal val emptyTrailingContent: @Composable () -> Unit = {}
    }
}
