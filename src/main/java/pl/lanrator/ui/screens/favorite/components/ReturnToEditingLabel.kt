/*
 * Shows the localized return-to-editing string as default-styled text; the RowScope receiver only
 * limits it to row content.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun RowScope.ReturnToEditingLabel() {
    Text(stringResource(R.string.return_to_editing))
}
