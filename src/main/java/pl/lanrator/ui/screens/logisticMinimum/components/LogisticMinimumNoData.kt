/*
 * Shows the no_data string as one centred, muted line across the full width, with extra space
 * above and below.
 */
package pl.lanrator.ui.screens.logisticMinimum.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
fun LogisticMinimumNoData(
) {
    // The two padding calls stack, giving 16dp on each side, then 28dp above and 32dp below.
    Text(
        text = stringResource(R.string.no_data),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 28.dp, bottom = 32.dp),
        style = styleBodyRegularCentered,
        color = gray75
    )
}
