/*
 * Draws a white detail panel made of an optional title row and a block of header details below it.
 * The panel does not own its expand state. The caller passes `extended`, and the arrow only
 * reports the requested next state through `onStateChange`. The detail block is built only when
 * the header has a code. Its visibility is animated by `EstimatorFreshDetailsAnimatedVisibility`,
 * and the state is also passed down so `EstimatorFreshDetailsRows` can adapt to it.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * The default `rotation` is 0f for EXPANDED_WITH_GRADIENT and HIDDEN, and 180f for any other
 * state. For example, EXPANDED gives 180f, so the arrow points up.
 */
@Composable
fun EstimatorFreshDetailsSheet(
    modifier: Modifier = Modifier,
    header: EstimatorFreshHeader? = EstimatorFreshHeader(),
    extended: HeaderScrollState,
    onStateChange: (HeaderScrollState) -> Unit = {},
    rotation: Float = if ((extended == HeaderScrollState.EXPANDED_WITH_GRADIENT) || (extended == HeaderScrollState.HIDDEN)) 0f else 180f,
    showTitle: Boolean = true,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 0.dp
            )
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When `showTitle` is false, the divider, title and arrow are all dropped, but the detail
        // block below still follows `extended`.
        if (showTitle) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )

            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 20.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.estimator_fresh_detail_screen_title),
                    style = styleH4Clean,
                    color = black
                )
                // The weighted spacer takes all free width, which pushes the arrow to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(rotation)
                        .clickable {
                            // The choice reads `rotation`, not `extended`, so a caller-supplied
                            // rotation also changes what a tap requests. With the default,
                            // EXPANDED (180f) requests HIDDEN, while HIDDEN or
                            // EXPANDED_WITH_GRADIENT (0f) request EXPANDED.
                            if (rotation == 180f) {
                                onStateChange.invoke(HeaderScrollState.HIDDEN)
                            } else {
                                onStateChange.invoke(HeaderScrollState.EXPANDED)
                            }
                        },
                    painter = painterResource(R.drawable.icon_arrow_down),
                    tint = gray75,
                    contentDescription = null
                )
            }
        }
        // A null header or a null code skips the whole block, so nothing is animated. This check
        // also lets `header.code` be passed below as non-null.
        if (header?.code != null) {
            // The block is visible in every state except HIDDEN. Switching to HIDDEN collapses it
            // toward the top.
            EstimatorFreshDetailsAnimatedVisibility(visible = extended != HeaderScrollState.HIDDEN) {
                // The bottom padding is 4dp for EXPANDED_WITH_GRADIENT, and for HIDDEN while the
                // exit animation runs. It is 20dp otherwise.
                Box(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = if ((extended == HeaderScrollState.EXPANDED_WITH_GRADIENT) || (extended == HeaderScrollState.HIDDEN)) 4.dp else 20.dp,
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    EstimatorFreshDetailsRows(
                        status = header.status,
                        code = header.code,
                        declarationDateFrom = header.declarationFrom,
                        declarationDateTo = header.declarationTo,
                        deliveryDateFrom = header.deliveryDateFrom,
                        deliveryDateTo = header.deliveryDateTo,
                        declarationDate = header.declarationDate,
                        userName = header.declarationUser,
                        state = extended
                    )
                }
            }
        }
    }
}
