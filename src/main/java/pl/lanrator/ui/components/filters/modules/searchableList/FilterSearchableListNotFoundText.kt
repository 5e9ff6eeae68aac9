/*
 * Displays the localized not-found phrase as full-width, vertically padded, centered small gray
 * text.
 */
package pl.lanrator.ui.components.filters.modules.searchableList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
internal fun FilterSearchableListNotFoundText(){
    // Filling the width lets the centered style center the phrase across the whole row, not just
    // within its own text width.
    Text(
        text = stringResource(id = R.string.filters_phrase_not_found),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        style = styleBodySmallRegularCentered,
        color = gray75
    )
}
