/*
 * Renders one assortment's logistic minimum as a rounded white card with an icon, the assortment
 * name, the ordered value against the required value and, when the data is not marked unordered, a
 * progress bar with a status line. The composable reads everything from a single
 * LogisticMinimumExtended and keeps no state of its own. Null numbers become 0.0 and a null name
 * becomes an empty string, so the card always renders. One isComplete flag picks the green or blue
 * colour for both the bar and the status text.
 */
package pl.lanrator.ui.screens.logisticMinimum.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

// Sample minimums: partially ordered, empty and very large values
private val mockMinimums = listOf(
    LogisticMinimumExtended(
        orderedValue = 20000.0,
        value = 1000.0,
        assortmentName = "Podstawowy"
    ),
    LogisticMinimumExtended(
        orderedValue = 700.0,
        value = 1000.0,
        assortmentName = "Mięso i Wędliny"
    ),
    LogisticMinimumExtended(
        orderedValue = 0.0,
        value = 1000.0,
        assortmentName = "Schładzany"
    ),
    LogisticMinimumExtended(),
    LogisticMinimumExtended(
        orderedValue = 5e17,
        value = 1e18,
        assortmentName = "Schładzany"
    )
)

@Composable
fun LogisticMinimumExtended(
    modifier: Modifier = Modifier,
    data: LogisticMinimumExtended
) {
    val context = LocalContext.current
    // True in Android Studio previews and other inspection tools, where the drawable placeholder
    // below can stand in for the icon.
    val isPlaceholder = LocalInspectionMode.current
    val shape = RoundedCornerShape(8.dp)
    val completeTextColor = mainGreen
    val semiCompleteTextColor = blue
    val mutedTextColor = gray75

    // Modifier order matters here: the border is drawn first, then clip keeps the white background
    // inside the rounded corners, and the padding after background insets the content by 8dp
    // inside the white area.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = ultraLightGray,
                shape = shape
            )
            .clip(shape)
            .background(color = white)
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // These locals only set defaults for the Text calls inside; any Text that passes its own
        // color or style overrides them.
        CompositionLocalProvider(
            LocalContentColor provides black,
            LocalTextStyle provides styleBodySmallRegularClean
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context).apply {
                    // The placeholder is set only in inspection mode and only when an icon URL
                    // exists. With a null URL no image is shown, but the size modifier still
                    // reserves the 24dp slot, so the text column keeps the same position.
                    if(isPlaceholder && data.assortmentIconUrl != null) {
                        placeholder(R.drawable.icon_preview)
                    }
                }.data(data.assortmentIconUrl).build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(24.dp)
            )
            SimpleSpacer(12.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name still produces an empty Text, so the spacing below it stays the
                // same.
                Text(
                    text = data.assortmentName ?: "",
                    style = styleH4Clean
                )
                SimpleSpacer(4.dp)
                Text(
                    text = stringResource(R.string.logistic_minimum_already_ordered),
                    color = mutedTextColor
                )
                // Both amounts fall back to 0.0 before formatting, so this line always shows two
                // prices, even for an empty record.
                Text(
                    text = stringResource(
                        R.string.logistic_minimum_value_of_ordered,
                        (data.orderedValue ?: 0.0).asPrice(),
                        (data.value ?: 0.0).asPrice()
                    )
                )
                // The gap, the progress bar and the status line are all skipped together, so an
                // unordered entry ends after the ordered/required line.
                if(!data.isUnordered) {
                    SimpleSpacer(12.dp)
                    // The bar is capped at 220dp wide so it stays short on wide screens, and it
                    // takes its fill straight from percentOrdered.
                    HurtProgress(
                        modifier = Modifier.widthIn(max = 220.dp),
                        progress = data.percentOrdered,
                        color = if (data.isComplete) completeTextColor else semiCompleteTextColor
                    )
                    SimpleSpacer(4.dp)
                    Text(
                        text = if (data.isComplete) {
                            stringResource(R.string.logistic_minimum_complete)
                        } else {
                            // The status line shows the missing amount next to the full required
                            // value, each falling back to 0.0 when null.
                            stringResource(
                                R.string.logistic_minimum_value_missing,
                                (data.valueMissing ?: 0.0).asPrice(),
                                (data.value ?: 0.0).asPrice()
                            )
                        },
                        color = if (data.isComplete) completeTextColor else semiCompleteTextColor,
                        style = styleBodySmallSemiBoldClean
                    )
                }
            }
        }
    }
}
