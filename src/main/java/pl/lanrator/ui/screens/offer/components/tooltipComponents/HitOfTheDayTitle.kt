/*
 * Draws the header row of the hit-of-the-day tooltip: a small icon, a bold title that takes the
 * remaining width, and a close icon at the end. The close icon is always drawn. The closable flag
 * only decides whether tapping it calls onClose, and a null onClose makes the tap do nothing.
 */
package pl.lanrator.ui.screens.offer.components.tooltipComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean

@Composable
fun HitOfTheDayTitle(closable: Boolean = true, onClose: (() -> Unit)? = {}){
    Row(
        modifier = Modifier.padding(start = 12.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        val size = 16.dp
        // Both images pass an empty content description.
        Image(
            painter = painterResource(R.drawable.icon_hit_of_the_day),
            contentDescription = "",
            modifier = Modifier.size(size)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Weight 1f lets the title fill the space between the leading icon and the close icon,
        // which pushes the close icon to the row's end.
        Text(
            text = stringResource(R.string.hit_of_the_day),
            modifier = Modifier.weight(1f),
            style = styleBodySmallBoldClean)
        Image(
            painter = painterResource(R.drawable.icon_small_close),
            contentDescription = "",
            // The close icon only reacts to taps when the title is closable
            modifier = Modifier.size(24.dp).let { if(closable)
                // The callback is called through a null-safe call, so a closable title with a null
                // onClose takes the tap without any effect.
                it.clickableNoRipple { onClose?.invoke() }
            else it }
        )
    }
}
