/*
 * Shows the 15, 30 and 90 day figures of a StatisticsByDays as three equally sized circular
 * progress items in one row, sized from the device screen width.
 */
package pl.lanrator.ui.screens.delivery.statistic.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.delivery.StatisticsByDays

/**
 * Item width comes from the screen width rather than the parent's constraints; for example, a
 * 360dp screen with the default 32dp inset gives (360 - 32 - 68) / 3 ≈ 86.7dp per item.
 */
@Composable
fun StatisticsByDaysSummary(
    modifier: Modifier = Modifier,
    data: StatisticsByDays,
    sideInset: Dp = 32.dp,
) {
    // Screen width minus insets, shared by the three progress items
    val itemWidth =
        (LocalConfiguration.current.screenWidthDp.dp - sideInset - 68.dp)
        .div(3)

    // SpaceBetween pins the first and last items to the padded edges and splits any width the
    // three items leave unused into the two gaps between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        StatisticCircleProgress(
            statistics = data.last15days,
            size = itemWidth,
            caption = stringResource(R.string.statistics_15_days)
        )
        StatisticCircleProgress(
            statistics = data.last30days,
            size = itemWidth,
            caption = stringResource(R.string.statistics_30_days)
        )
        StatisticCircleProgress(
            statistics = data.last90days,
            size = itemWidth,
            caption = stringResource(R.string.statistics_90_days)
        )
    }

}
