package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import pl.lanrator.ui.theme.styleBodySmallBoldLeft
import pl.lanrator.ui.theme.white

/**
 * Composable contents for the toast.
 */
internal class HurtToastDefaults {
    /**
     * Toast slot contents, created once and reused by every toast.
     */
    internal companion object {
        @JvmField internal val emptyContent: @Composable () -> Unit = {}

        // White "pobierz" label in a content-wide column.
        @JvmField internal val downloadActionContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label text is a fixed Polish literal, not a string resource, so it does not
                // change with the app locale. It uses white text in the bold small body style.
                // wrapContentWidth keeps the column only as wide as the label.
                Text(
                    text = "pobierz",
                    color = white,
                    style = styleBodySmallBoldLeft,
                )
            }
        }
    }
}
