/*
 * Renders the localized not-found phrase at full width with vertical padding, using the gray75
 * colour and the styleBodySmallRegularCentered style.
 */
package pl.lanrator.ui.components.filters.modules.textField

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
fun FilterNotFoundText() {
    // fillMaxWidth makes the text span the whole row, so any horizontal alignment in the style is
    // measured across the full width.
    Text(
        text = stringResource(id = R.string.filters_phrase_not_found),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        color = gray75,
        style = styleBodySmallRegularCentered
    )
}
