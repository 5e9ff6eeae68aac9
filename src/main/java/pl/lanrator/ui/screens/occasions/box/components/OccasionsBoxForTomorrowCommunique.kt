/*
 * Draws a one-line informational notice for tomorrow's occasions: an info icon tinted blue
 * followed by a localized gray text. OccasionsBoxComponent places it above the tomorrow list and
 * passes vertical padding in through the modifier.
 */
package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.DebugBlue as debugBlue
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun OccasionsBoxForTomorrowCommunique(modifier: Modifier = Modifier) {
    val infoColor = debugBlue
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(white)
            .padding(start = 16.dp, end = 16.dp)
            .then(modifier),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_info),
            modifier = Modifier
                .padding(start = 3.dp, end = 7.dp)
                .size(24.dp),
            contentDescription = null,
            tint = infoColor
        )
        Text(
            text = stringResource(id = R.string.occasions_for_tomorrow_communique),
            color = gray59,
            style = styleBodySmallRegularClean,
        )
    }

}
