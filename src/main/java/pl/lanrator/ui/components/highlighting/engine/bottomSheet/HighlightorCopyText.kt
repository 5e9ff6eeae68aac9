/*
 * Shows the localized copy label as plain text; the RowScope receiver means it can only be called
 * inside a row's content.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
private fun RowScope.HighlightorCopyText() {
    Text(stringResource(id = R.string.copy))
}
