/*
 * Adds to a column the localized notice that favorite changes will not be saved, in black with the
 * regular centered body style.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun ColumnScope.FavoriteCancelChangesDialogBody() {
    // Full width lets the centered style center the text across the column instead of within the
    // text's own width.
    Text(
        text = stringResource(R.string.favorite_changes_will_not_be_saved),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        style = styleBodyRegularCentered
    )
}
