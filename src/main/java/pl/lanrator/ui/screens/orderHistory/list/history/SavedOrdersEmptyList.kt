package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * Shown in place of the list when there are no saved orders.
 */
@Composable
internal fun SavedOrdersEmptyList() {
    Text(
        text = stringResource(R.string.no_data),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 40.dp),
        color = gray59,
        style = styleBodyRegularCentered,
    )
}
