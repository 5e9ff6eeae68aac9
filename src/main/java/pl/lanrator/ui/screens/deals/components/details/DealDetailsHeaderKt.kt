/*
 * Renders a collapsible deal-details header: an optional title row between dividers with an arrow
 * toggle, then a block of deal rows that animates in and out, then a bottom divider. The header
 * keeps no state of its own. The caller passes the current HeaderScrollState in extended and
 * receives requested transitions through onDealsDetailCardState, so nothing changes on screen
 * until the caller feeds a new extended back in. The arrow angle, the detail visibility and the
 * detail padding are all derived from that one state value.
 */
package pl.lanrator.ui.screens.deals.components.details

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * rotation defaults from extended, but the click handler reads rotation rather than extended, so a
 * caller that overrides rotation also changes which state a click requests.
 */
@Composable
fun DealDetailsHeader(
    modifier: Modifier = Modifier,
    titleVisible: Boolean = true,
    header: DealDetailHeader? = DealDetailHeader(),
    dealIcon: String? = null,
    canExtend: Boolean = true,
    extended: HeaderScrollState,
    rotation: Float = if (extended == HeaderScrollState.EXPANDED_WITH_GRADIENT || extended == HeaderScrollState.HIDDEN) 0F else 180F,
    onDealsDetailCardState: (HeaderScrollState) -> Unit = {}
) {
    Surface(color = white) {
        Column(
            modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With titleVisible false, both the top divider and the whole title row are dropped,
            // including the arrow, so this header offers no toggle.
            if (titleVisible) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(grayD8)
                )

                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.deals_details_header),
                        modifier = Modifier,
                        color = black,
                        style = styleH4Clean
                    )
                    // The weighted spacer takes the leftover width and pushes the arrow to the
                    // row's right end.
                    Spacer(modifier = Modifier.weight(1F))
                    // This runs during composition, not on a user event. While there is no
                    // description (null or empty) and the state is EXPANDED_WITH_GRADIENT, every
                    // recomposition asks the caller for EXPANDED until the caller updates
                    // extended.
                    if (
                        header?.description.isNullOrEmpty()
                        && extended == HeaderScrollState.EXPANDED_WITH_GRADIENT
                    ) {
                        onDealsDetailCardState(HeaderScrollState.EXPANDED)
                    }
                    Icon(
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = null,
                        tint = gray75,
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(rotation)
                            .clickable {
                                // Example: EXPANDED gives rotation 180, so a click requests
                                // HIDDEN. HIDDEN gives 0, so a click requests EXPANDED.
                                // EXPANDED_WITH_GRADIENT also gives 0, so a click requests
                                // EXPANDED rather than HIDDEN.
                                if (rotation == 180F) {
                                    onDealsDetailCardState(HeaderScrollState.HIDDEN)
                                } else {
                                    onDealsDetailCardState(HeaderScrollState.EXPANDED)
                                }
                            }
                    )
                }
            }

            // Without a promotion id (null or empty), the detail block is skipped entirely, and
            // canExtend and the animation have no effect.
            if (!header?.promotionId.isNullOrEmpty()) {
                // The rows show for every state except HIDDEN, and only when canExtend is true.
                DealDetailsAnimatedVisibility(visible = extended != HeaderScrollState.HIDDEN && canExtend) {
                    // The bottom padding is 4dp for EXPANDED_WITH_GRADIENT or HIDDEN and 20dp
                    // otherwise, the same split that picks the default arrow rotation.
                    Box(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = if (extended == HeaderScrollState.EXPANDED_WITH_GRADIENT || extended == HeaderScrollState.HIDDEN) 4.dp else 20.dp
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Header fields are passed through as nullable values, and the scroll
                        // state is forwarded so the rows can respond to it.
                        DealDetailsRows(
                            status = header?.status,
                            type = header?.type,
                            icon = dealIcon,
                            code = header?.promotionId,
                            declarationDateFrom = header?.declarationFrom,
                            declarationDateTo = header?.declarationTo,
                            desc = header?.description,
                            headerScrollState = extended
                        )
                    }
                }
            }

            // This closing divider is always drawn, even when the title row is hidden and there is
            // no promotion id.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )
        }
    }
}
