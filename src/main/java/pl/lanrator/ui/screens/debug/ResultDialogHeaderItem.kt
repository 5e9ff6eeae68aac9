/*
 * Shows the header string as a single Text styled with styleBodyBoldCentered.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import pl.lanrator.ui.theme.StyleBodyBoldCentered as styleBodyBoldCentered

internal class ResultDialogHeaderItem(
    private val header: String
) {
    @Composable
    operator fun invoke(
            itemScope: LazyItemScope
    ) {
        Text(
            text = header,
            style = styleBodyBoldCentered
        )
    }
}
