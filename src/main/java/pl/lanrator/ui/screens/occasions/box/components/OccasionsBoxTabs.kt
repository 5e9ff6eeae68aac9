package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White

/**
 * Today and tomorrow tabs of the occasions box; the selected tab is drawn on white, and a tap
 * selects its tab in the given state.
 */
@Composable
fun OccasionsBoxTabs(
    modifier: Modifier = Modifier,
    state: MutableState<OccasionsTabs>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(GrayEF)
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OccasionsTabs.entries.forEach { tab ->
            val selected = state.value == tab
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (selected) White else GrayEF)
                    .clickableNoRipple { state.value = tab }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(
                        when (tab) {
                            OccasionsTabs.ForToday -> R.string.occasions_for_today
                            OccasionsTabs.ForTomorrow -> R.string.occasions_for_tomorrow
                        }
                    ),
                    style = StyleBodySmallSemiBoldClean,
                    color = if (selected) Black else Gray75,
                )
            }
        }
    }
}
