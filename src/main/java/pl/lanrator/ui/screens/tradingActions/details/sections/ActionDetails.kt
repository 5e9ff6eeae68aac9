/*
 * Renders one labelled detail row: an optional 20 dp icon beside a column with a dark gray title
 * above a black body. The caller chooses whether the body uses the semibold style or the same
 * small regular style as the title.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.StyleBodySemiBoldLeft as styleBodySemiBoldLeft
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft

@Composable
fun ActionDetails(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    semiBold: Boolean,
    @DrawableRes icon: Int?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With a null icon no space is reserved for it, so the text column starts at the row's
        // leading edge; the icon is decorative, with no content description.
        if (icon != null) {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(icon),
                contentDescription = null,
                tint = black
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = darkGray,
                style = styleBodySmallRegularLeft,
            )
            // When semiBold is false the body shares the title's style and differs from it only by
            // color.
            Text(
                text = body,
                color = black,
                style = if (semiBold) styleBodySemiBoldLeft else styleBodySmallRegularLeft,
            )
        }
    }

}
