/*
 * Draws the top of an occasions card: a gray panel with rounded top corners that holds a clickable
 * title row and, beneath it, OccasionsBoxTabs. The header never reads the selected tab itself; it
 * only forwards the state to OccasionsBoxTabs. A caller that omits the state gets a locally
 * remembered one starting at OccasionsTabs.ForToday.
 */
package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * Passing state lets a parent read or change the selected tab; with the default, the selection
 * survives recomposition but is lost once this composable leaves the composition.
 */
@Composable
fun OccasionsBoxHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: MutableState<OccasionsTabs> = remember { mutableStateOf(OccasionsTabs.ForToday) }
) {
    // The caller's modifier is appended after clip and background, so any padding it adds ends up
    // inside the gray rounded shape rather than around it.
    Box(modifier = Modifier
        .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
        .background(GrayEF)
        .then(modifier),
        contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole row, meaning the icon, the title and the link text alike, fires onClick,
            // with no ripple shown.
            Row(
                modifier = Modifier
                    .clickableNoRipple(onClick = { onClick() }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the icon and title all the width left after the link text is
                // measured, which pushes that text to the row's end.
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 9.5.dp, bottom = 9.5.dp, end = 4.dp)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With a null contentDescription, accessibility services treat the icon as
                    // decorative.
                    Icon(
                        painter = painterResource(R.drawable.icon_occasions),
                        contentDescription = null,
                        modifier = Modifier.padding(3.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = stringResource(R.string.occasions_of_the_day), style = styleBodySemiBoldClean)
                }
                Text(
                    text = stringResource(R.string.occasions_more),
                    modifier = Modifier.padding(start = 12.dp, top = 11.dp, bottom = 11.dp, end = 12.dp),
                    style = styleLinkSmallClean.copy(color = MainGreen)
                )
            }
            OccasionsBoxTabs(state = state)
        }
    }
}
