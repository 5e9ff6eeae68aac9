/*
 * Shows delivery days as a horizontal scrolling row of date cells, with gaps sized from the screen
 * width so that a whole number of cells plus half of the next one fit on screen. Each cell shows
 * as selected when it equals the selected day, and a tap reports that day through the callback.
 * When a selection first appears, the row scrolls to it. A sample list of days is also provided.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.data.delivery.DeliveryDaySchedule
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryDayData
import kotlin.math.floor

@Composable
fun CalendarRow(
    modifier: Modifier = Modifier,
    items: List<DeliveryDayData>,
    selected: DeliveryDayData? = null,
    onSelected: (DeliveryDayData) -> Unit = {}
) {
    // Read during composition so the effect below can convert dp to pixels.
    val density = LocalDensity.current

    val dates = items

    // preset spacing based on screen width to fit required number of date items on the row
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Used both as the row's start content padding and as the width taken off the screen width.
    val endOffset = 16.dp
    val visibleWidth = screenWidth - endOffset

    val innerSpacingWidth = 8.dp
    val itemWidth = 56.dp
    val fullItemWidth = itemWidth + innerSpacingWidth
    // the last visible item is allowed to be cut in half
    val fullVisibleWidth = itemWidth / 2 + visibleWidth
    // For a 360dp screen: visible width 344dp plus half a cell gives 372dp, and floor((372 + 8) /
    // 64) = 5 cells.
    val numberOfVisibleItems = floor((fullVisibleWidth + innerSpacingWidth) / fullItemWidth)
    val widthAdjusted = fullVisibleWidth - (itemWidth * numberOfVisibleItems)
    // Continuing the example: 372 − 5·56 = 92dp of slack, split over 4 gaps, gives 23dp each.
    val gapWidth = widthAdjusted / (numberOfVisibleItems - 1)
    val offset = endOffset / (screenWidth - itemWidth)

    val lazyListState = rememberLazyListState()

    val scope = rememberCoroutineScope()

    LazyRow(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        state = lazyListState,
        contentPadding = PaddingValues(start = endOffset)
    ) {
        itemsIndexed(dates) { index, item ->
            val width = if (index == dates.size - 1) innerSpacingWidth else gapWidth
            DateItem(
                date = item.date,
                isHighlighted = item.deliveryAvailable,
                isSelected = item == selected,
                showDelete = item.showExclamationIcon,
                horizontalPadding = width,
                onClick = {
                    onSelected(item)
                }
            )
        }
    }

    // The key changes only when the selection switches between null and non-null, so picking
    // another day does not scroll the row again.
    LaunchedEffect("scrollToToday${selected != null}") {
        scope.launch {
            // Matching uses equality, so a null selection or one not in the list gives -1 and the
            // row does not scroll.
            val preSelected = dates.indexOf(selected)
            if (preSelected != -1) {
                val value = -with(density) { offset.dp.toPx() }.toInt()
                lazyListState.scrollToItem(preSelected, value)
            }
        }
    }
}

/**
 * Eight consecutive days ending today, rebuilt from the current date on every read.
 */
val sampleCalendarRowItems: List<DeliveryDayData>
    get() = listOf(
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(7), false, true),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(6), false, true),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(5), false),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(4), false, true),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(3), false),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(2), false),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc().minusDays(1), false),
        DeliveryDayData(DeliveryDaySchedule(0L, null, null, null), todayUtc(), true)
    )
