package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

/** Warning mark shown in the price field while the price is outdated. */
@Composable
internal fun PriceOutdatedIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.icon_warning),
        contentDescription = null,
        modifier = modifier.size(16.dp),
        tint = red,
    )
}
