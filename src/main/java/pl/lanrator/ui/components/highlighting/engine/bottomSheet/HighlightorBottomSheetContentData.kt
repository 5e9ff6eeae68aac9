/*
 * Describes one bottom-sheet step. The delivery and hall descriptions default to the general
 * description, so passing only description fills all three fields.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet

import androidx.compose.runtime.Composable

data class HighlightorBottomSheetContentData(
    val id: String,
    val title: String?,
    val description: String?,
    val descriptionDelivery: String? = description,
    val descriptionHall: String? = description,
    val multipleItems: Boolean = false,
    val customContent: @Composable (() -> Unit)? = null,
)
