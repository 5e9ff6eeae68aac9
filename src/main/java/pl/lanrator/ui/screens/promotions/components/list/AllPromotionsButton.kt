/*
 * Draws a full-width green row, 60dp tall, holding a percentage icon, a label read from the
 * all_promotions_button string, and a gray right arrow. A tap calls onClick through
 * clickableNoRipple. The label takes weight 1f, so it fills the space left after the two icons and
 * their 24dp gaps, which keeps the arrow at the end. Size, background and padding are set on a
 * fresh Modifier, and the caller's modifier is chained after them.
 */
package pl.lanrator.ui.screens.promotions.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun AllPromotionsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier and the click handler are attached after the padding. Both therefore
    // act on the inner area, so the 32dp start and 12dp end padding lie outside it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.Start),
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(mainGreen)
            .padding(start = 32.dp, end = 12.dp)
            .then(modifier.clickableNoRipple { onClick() })
    ) {
        // Both icons pass a null contentDescription, so accessibility services skip them and the
        // label alone describes the button.
        Icon(
            painter = painterResource(R.drawable.icon_percentage),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = white
        )

        Text(
            text = stringResource(R.string.all_promotions_button),
            modifier = Modifier.weight(1f),
            color = white,
            style = styleBodySemiBoldClean
        )

        // The arrow is tinted gray rather than white, so it stands apart from the white icon and
        // label on the green background.
        Icon(
            painter = painterResource(R.drawable.arrow_calendar_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = grayBE
        )
    }
}
