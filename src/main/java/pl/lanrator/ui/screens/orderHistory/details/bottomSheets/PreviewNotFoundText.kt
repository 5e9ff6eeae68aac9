/*
 * Shows the phrase-not-found message in gray, centred across the full width, with 36 dp of
 * vertical padding.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
internal fun PreviewNotFoundText() {
    Text(
        text = stringResource(id = R.string.filters_phrase_not_found),
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple(onClick = remember { {} })
            .padding(vertical = 36.dp),
        color = gray75,
        style = styleBodySmallRegularCentered,
    )
}
