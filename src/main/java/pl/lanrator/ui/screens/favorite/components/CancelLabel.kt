/*
 * Shows the localized cancel string as default-styled text, and can only be called inside a row.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun RowScope.CancelLabel() {
    Text(stringResource(R.string.cancel))
}
