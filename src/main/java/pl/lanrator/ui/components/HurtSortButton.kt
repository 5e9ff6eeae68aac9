/*
 * Draws a pill-shaped button on the theme's main green background, with a sort icon followed by a
 * text label. Both children take their tint and text style from composition locals set here, not
 * from direct parameters. The click handler is remembered and gated by the enabled flag.
 */
package pl.lanrator.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Rounded sort button with an icon and a label.
 *
 * Taps reach [onClick] only while [enabled] is true.
 */
@Composable
fun HurtSortButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.sort),
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
    color: Color = white,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Icon reads LocalContentColor and Text reads LocalTextStyle and LocalContentColor, so
    // changing color recolors both icon and label at once.
    CompositionLocalProvider(
        LocalContentColor provides color,
        LocalTextStyle provides styleBodySmallSemiBoldCentered
    ) {
        // The caller's modifier is chained after background, padding and clickable, so any size or
        // padding it adds lands inside the green pill rather than around it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .background(mainGreen, RoundedCornerShape(100.dp))
                .padding(contentPadding)
                .clickable(onClick = remember(enabled, onClick) {
                    {
                        // The wrapper is rebuilt only when enabled or onClick changes. The row
                        // stays clickable while disabled; the tap then just calls nothing, as it
                        // also does when onClick is null.
                        if (enabled) onClick?.invoke()
                    }
                })
                .then(modifier)
        ) {
            // The icon has no content description, so accessibility services read only the label
            // next to it.
            Icon(
                painterResource(R.drawable.icon_sort),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // The 4.dp start padding separates the label from the 20.dp icon.
            Text(
                text = text,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}
