/*
 * Draws one detail entry: a 24dp icon, then 10dp to its right a column with a gray caption above a
 * black value. The caller's modifier is applied to the outer row, so sizing such as weights comes
 * from the caller. The texts fill the space left beside the icon.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

/**
 * icon is handed to painterResource, so it has to be a drawable resource id.
 */
@Composable
fun PromotionDetailsItem(
    modifier: Modifier = Modifier,
    icon: Int,
    tooltipText: String,
    dataText: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )

        // Without a weight, the column is measured with the width left after the icon and spacing.
        // Its fillMaxWidth texts take that width and wrap inside it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption text comes first and uses the smaller caption style in Gray59, which
            // sets it apart from the value below.
            Text(
                text = tooltipText,
                modifier = Modifier.fillMaxWidth(),
                color = Gray59,
                style = styleCaptionRegularClean
            )

            // The value is drawn in black with the body style. Callers pass an empty string when
            // there is no value.
            Text(
                text = dataText,
                modifier = Modifier.fillMaxWidth(),
                color = Black,
                style = styleBodySmallRegularClean
            )
        }
    }
}
