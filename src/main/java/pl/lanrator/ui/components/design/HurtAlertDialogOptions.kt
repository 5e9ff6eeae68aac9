/*
 * Holds the display and closing settings for an alert dialog as one immutable value, so a caller
 * can override single settings by named argument or copy() and keep the other defaults.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * By default the title is centered with 8dp side padding, the buttons stack in a column, and the
 * dialog closes on an outside or icon click but not on back.
 */
data class HurtAlertDialogOptions(
    val titleTextAlign: TextAlign = TextAlign.Center,
    val titleHorizontalPadding: Dp = 8.dp,
    val distanceBetweenButtons: Dp? = null,
    val titleStyle: TextStyle = styleH3Clean.color(black),
    val buttonAlignment: HurtAlertDialogButtonAlignment = HurtAlertDialogButtonAlignment.Column,
    val dismissIconVisible: Boolean = true,
    val allowCloseViaOutOfBoundsClick: Boolean = true,
    val allowCloseViaDismissIconClick: Boolean = true,
    val allowCloseViaBack: Boolean = false,
    val paddingValues: PaddingValues = PaddingValues(24.dp)
)
