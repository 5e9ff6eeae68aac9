/*
 * Bundles one header icon's settings: an optional Int icon or URL, tint, modifier, forceVisibile
 * flag and click callback, each defaulting to empty or no-op.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class TitleHeaderIcon(
    val modifier: Modifier = Modifier,
    val icon: Int? = null,
    val url: String? = null,
    val tint: Color = Color.Unspecified,
    val forceVisibile: Boolean = false,
    val onClick: () -> Unit = {},
)
