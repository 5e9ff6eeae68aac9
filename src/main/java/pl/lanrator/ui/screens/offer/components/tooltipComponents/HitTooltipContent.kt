/*
 * Draws a white, mango-bordered tooltip column that stacks three children: a title with a close
 * action, an availability progress bar and a hit-and-promo description. Each child reads straight
 * from the parameters. The tooltip keeps no state of its own, so what it shows depends only on its
 * caller.
 */
package pl.lanrator.ui.screens.offer.components.tooltipComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.theme.AdditionalMango as additionalMango
import pl.lanrator.ui.theme.White as white

@Composable
fun HitTooltipContent(
    modifier: Modifier = Modifier,
    hitTime: Long? = null,
    function: (() -> Unit)? = {},
    offer: Offer,
    hits: DayHits? = null
) {
    Column(
        modifier = modifier
            .background(white)
            .border(2.dp, additionalMango, RoundedCornerShape(8.dp))
            .padding(vertical = 8.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The callback may be null, so the safe call makes a null callback do nothing on close.
        HitOfTheDayTitle(onClose = { function?.invoke() })
        DayHitsAvailabilityProgress(
            hits?.dayHitsState?.name ?: "",
            Modifier.padding(start = 12.dp, end = 8.dp),
        )
        // A null hits passes a null contractor limit, and hitTime may also be null.
        HitAndPromoDescription(hits?.dayHitsContractorLimit, hitTime, offer)
    }
}
