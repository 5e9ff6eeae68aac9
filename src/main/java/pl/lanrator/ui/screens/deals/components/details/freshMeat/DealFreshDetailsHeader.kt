/*
 * Renders a deal's collapsible details header: a title row with an arrow icon between two thin
 * gray divider lines, and an animated block of detail rows below it. The caller owns the
 * HeaderScrollState. Tapping the arrow only reports the next state through the callback, and the
 * header redraws once the caller passes that state back in as extended. The detail block appears
 * only when the header has a non-empty promotionId, canExtend is true and the state is not HIDDEN.
 * Two remembered flags decide when DealFreshDetailsRows gets isDealMiWActivated as true.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.screens.orderHistory.components.OrderAnimatedVisibility
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * header and info default to null, and every field passed on is read with a safe call, so a
 * missing object yields null row values.
 */
@Composable
fun DealFreshDetailsHeader(
    modifier: Modifier = Modifier,
    header: DealDetailHeader? = null,
    info: DealBonusInfo? = null,
    canExtend: Boolean = false,
    extended: HeaderScrollState,
    backgroundGrayed: Boolean = false,
    onDealFreshDetailsCardState: (HeaderScrollState) -> Unit = {}
) {

    // Passed on as isDealMiWActivated. It starts false and is kept across recompositions by
    // remember.
    val showExample = remember { mutableStateOf(false) }
    // Guards the one-time switch of showExample to true. Once an EXPANDED or HIDDEN state clears
    // this flag, nothing here sets showExample true again while this composable stays in the
    // composition.
    val firstInitComponent = remember { mutableStateOf(true) }

    Surface(
        color = white
    ) {
        Column(modifier = modifier) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.deals_details_header),
                    modifier = Modifier,
                    color = black,
                    style = styleH4Clean
                )
                Spacer(modifier = Modifier.weight(1f))
                // 0° points the arrow down when a tap will expand the card, matching
                // toggleScrollState. Any other state turns it 180° to point up.
                val rotateAngle = if (
                    extended == HeaderScrollState.EXPANDED_WITH_GRADIENT || extended == HeaderScrollState.HIDDEN
                ) 0f else 180f
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_down), contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(rotateAngle)
                        .clickable {
                            // Nothing changes locally. If the caller does not feed the new state
                            // back through extended, the arrow and content stay as they are.
                            toggleScrollState(extended, onDealFreshDetailsCardState)
                        },
                    tint = gray75
                )
            }

            // isNullOrEmpty on the safe call treats a null header or a null promotionId as empty,
            // so the whole animated block is skipped.
            if (!header?.promotionId.isNullOrEmpty()) {
                OrderAnimatedVisibility(visible = extended != HeaderScrollState.HIDDEN && canExtend) {
                    // Bottom padding shrinks to 4.dp in the gradient and HIDDEN states and is
                    // 16.dp otherwise.
                    Box(
                        modifier = Modifier.padding(
                            start = 16.dp, end = 16.dp, bottom =
                            if (extended == HeaderScrollState.EXPANDED_WITH_GRADIENT || extended == HeaderScrollState.HIDDEN) 4.dp else 16.dp, top = 0.dp
                        ),
                        contentAlignment = Alignment.TopStart
                    )
                    {
                        // These writes happen during composition. The first time the content
                        // composes with EXPANDED, showExample becomes true and the flag is spent.
                        // Later EXPANDED states leave showExample unchanged.
                        if (extended == HeaderScrollState.EXPANDED
                            && firstInitComponent.value) {
                            showExample.value = true
                            firstInitComponent.value = false
                        }
                        // HIDDEN turns showExample off and also spends the flag. So if HIDDEN is
                        // seen before any EXPANDED, showExample stays false from then on.
                        if (extended == HeaderScrollState.HIDDEN
                        ) {
                            firstInitComponent.value = false
                            showExample.value = false
                        }
                        DealFreshDetailsRows(
                            status = header?.status,
                            type = header?.type,
                            code = header?.promotionId,
                            nameTransl = info?.productName,
                            price = info?.price,
                            declarationDateTo = header?.declarationTo,
                            deliveryDate = header?.deliveryDate,
                            deliveryProducerName = header?.description,
                            weightProducts = header?.weightProduct,
                            weightBenefit = header?.weightBenefit,
                            dealsDetailsFreshCardState = extended,
                            backgroundGrayed = backgroundGrayed,
                            isDealMiWActivated = showExample.value
                        )
                    }
                }
            }
            // The closing divider is drawn whether or not the detail block is shown.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )
        }
    }
}

// Collapsed or gradient states expand the card, otherwise it is hidden.
private fun toggleScrollState(
    state: HeaderScrollState, function: (HeaderScrollState) -> Unit
) {
    // EXPANDED itself falls into else, so taps move EXPANDED to HIDDEN and HIDDEN back to
    // EXPANDED.
    when (state) {
        HeaderScrollState.EXPANDED_WITH_GRADIENT -> function(HeaderScrollState.EXPANDED)
        HeaderScrollState.HIDDEN -> function(HeaderScrollState.EXPANDED)
        else -> function(HeaderScrollState.HIDDEN)
    }
}
