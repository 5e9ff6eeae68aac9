/*
 * Renders a 20 dp white clock icon that, when tapped, asks DayHitsService to update a single day
 * hit for the offer's product and passes a callback that sets the showHdTooltip flag. The tap
 * handler reads dayHits, focused and showHdTooltip at click time, so callers must keep these
 * states for as long as the icon is shown.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.White

private class HdClockIcon(
    private val dayHits: DayHits?,
    private val dayHitsService: DayHitsService,
    private val offer: Offer,
    private val focused: MutableState<Boolean>,
    private val showHdTooltip: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_clock_hd),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .clickableNoRipple(
                    onClick = remember(dayHits, dayHitsService, offer) {
                        {
                            // A null dayHits passes this check, because null differs from both
                            // states. It is then stopped by the safe call below, so the tap does
                            // nothing.
                            if (dayHits?.dayHitsState != HitsState.Unknown && dayHits?.dayHitsState != HitsState.End) {
                                if (!focused.value) {
                                    dayHits?.apply {
                                        dayHits.dayHitsPromotionId?.let { promoId ->
                                            // Shows the day-hits tooltip once the hit has been updated
                                            dayHitsService.updateSingleHit(
                                                promoId,
                                                offer.productId
                                            ) { showHdTooltip.value = true }
                                        }
                                    }
                                }
                            }
                        }
                    }
                ),
            tint = White
        )
    }
}
