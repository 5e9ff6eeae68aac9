package pl.lanrator.ui.base

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import java.util.UUID

/**
 * One overlay (bottom sheet, dialog) drawn by [OverlayService] above the screen content; the
 * service keeps one entry per id and draws only the visible ones. [overlayToken] tells others
 * what the overlay is (e.g. a sheet that pauses the scanner while shown).
 */
data class HurtOverlayInfo(
    val id: UUID,
    val view: View,
    val type: String,
    val visible: Boolean,
    val overlayToken: Any?,
    val content: @Composable (PaddingValues) -> Unit,
)
