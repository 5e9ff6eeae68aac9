/*
 * Renders a delivery schedule as one scrolling list with a calendar row of days pinned at the top,
 * followed by notices and the deliveries for the chosen day, with a filter button floating over
 * the list. Data comes from the view model's flows (selected, days, deliveries), which are
 * collected as state, and picking a day in the calendar calls changeSelected, which drives those
 * flows. The help icon in the top bar opens a help sheet, and each of its two entries swaps it for
 * a detail sheet. The list position is saved into the screen's own fields on pause and restored
 * with a delayed scroll when the content is composed again.
 */
package pl.lanrator.ui.screens.delivery.schedule.list

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.OnLifecycleEvent
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.nameResource
import pl.lanrator.ui.base.rememberNavigationBarsOnTheTop
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.delivery.schedule.list.components.CalendarRow
import pl.lanrator.ui.screens.delivery.schedule.list.components.DeliveryItem
import pl.lanrator.ui.screens.delivery.schedule.list.components.sampleCalendarRowItems
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpBottomSheet
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpItem
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpItemBottomSheet
import pl.lanrator.ui.theme.AllDeliveriesMovedSpanBold
import pl.lanrator.ui.theme.DarkGray
import pl.lanrator.ui.theme.Gray
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White

/**
 * A tab of exactly "HALL" starts isHall as true, and null or any other value starts it as false.
 */
class DeliveryScheduleScreen(private val tab: String? = null) : HurtScreen() {
    /**
     * Plain fields rather than Compose state, so writing them causes no recomposition; they live
     * on the screen instance and therefore outlast Content leaving composition, while the same
     * instance is kept.
     */
    var scrollStateItem: Int = 0
    var scrollStatePosition: Int = 0

    @OptIn(ExperimentalFoundationApi::class)
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        // This one list state is shared by the LazyColumn, the top-bar collapse tracking and the
        // scroll save and restore.
        val itemsState = rememberLazyListState()
        val viewModel = koinHurtModel<DeliveryScheduleViewModel>()
        // Null until a day is selected, which hides the old-days notice and leaves deliveryDay
        // null.
        val selectedDay by viewModel.selected.collectAsState()
        val scope = rememberCoroutineScope()
        val helpSheetState = rememberBottomSheetState()
        // Each sheet has its own state, and its visible flag decides further down whether that
        // sheet is composed at all.
        val helpItemLogisticalMinimumSheetState = rememberBottomSheetState()
        val helpItemCutOffDateSheetState = rememberBottomSheetState()
        // A Boolean read from the list state; when true the calendar gets a GrayEF background and
        // 20 dp top padding, and the 8 dp spacer under it is hidden.
        val scrollState by rememberNavigationBarsOnTheTop(itemsState)
        val clickAllowed = remember { Cfg.Flags.clickAllowed }
        // Keyed on tab, so a different tab rebuilds the state from the new value instead of
        // keeping the old one.
        val isHall = remember(tab) { mutableStateOf(tab == "HALL") }

        HurtScaffold(
            topBar = {
                TopBarWithHeader(
                    headerOptions = HeaderOptions(
                        true,
                        stringResource(R.string.delivery_schedule_title),
                        rightIcon = TitleHeaderIcon(
                            Modifier.padding(vertical = 5.dp),
                            R.drawable.icon_help,
                            tint = Gray,
                            onClick = { scope.launch { helpSheetState.expand() } }
                        )
                    )
                )
            },
            bottomBar = {}
        ) { padding ->
            val days by viewModel.days.collectAsState(
                if (LocalInspectionMode.current) sampleCalendarRowItems else emptyList()
            )
            // Pattern "d" gives the day of the month without padding, so the 5th prints as "5",
            // not "05"; remember builds the formatter only once.
            val dayFormat = remember { DateTimeFormatter.ofPattern("d") }
            val deliveries by viewModel.deliveries.collectAsState()
            // selectedDay is read through a State delegate, so the derived value recomputes
            // whenever selected emits, even though remember has no keys.
            val deliveryDay by remember { derivedStateOf { selectedDay?.delivery } }

            OnLifecycleEvent { owner, event ->
                when (event) {
                    // Only pause is handled; both values come from the same list state, so the
                    // index and the offset inside that item stay paired.
                    Lifecycle.Event.ON_PAUSE -> {
                        scrollStatePosition = itemsState.firstVisibleItemScrollOffset
                        scrollStateItem = itemsState.firstVisibleItemIndex
                    }
                    else -> {}
                }
            }

            // restores the list position saved when the screen was paused
            LaunchedEffect(Unit) {
                // The key is Unit, so this runs once each time the content enters composition, and
                // it waits 300 ms before applying the saved index to whatever items the list holds
                // then.
                delay(300L)
                // Index 0 with offset 0 is the top of the list, where a new list state already
                // starts, so no scroll is needed.
                if (scrollStateItem != 0 || scrollStatePosition != 0) {
                    itemsState.scrollToItem(scrollStateItem, scrollStatePosition)
                }
            }

            Column(
                Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                Box(Modifier.fillMaxSize()) {
                    LazyColumn(
                        Modifier
                            .background(GrayEF)
                            .fillMaxSize(),
                        itemsState
                    ) {
                        // The calendar is a sticky header, so it stays pinned while deliveries
                        // scroll under it.
                        stickyHeader(key = "filters.calendar") {
                            val topPadding = (if (scrollState) 20 else 0).dp
                            val calendarBackground by animateColorAsState(
                                if (scrollState) GrayEF else White,
                                label = "calendarBackground"
                            )
                            CalendarRow(
                                Modifier
                                    .background(calendarBackground)
                                    .padding(top = topPadding, bottom = 16.dp),
                                days,
                                selectedDay,
                                viewModel::changeSelected
                            )
                            // The 8 dp gap below the calendar animates in and out, present only
                            // while scrollState is false.
                            androidx.compose.animation.AnimatedVisibility(!scrollState) {
                                Spacer(Modifier.height(8.dp))
                            }
                        }

                        // Always emitted with the same key, even when empty; the notice shows only
                        // when the selected date is before today, so yesterday shows it and today
                        // does not.
                        item(key = "filters.old.days") {
                            // LocalDate.now() uses the device's default time zone, which sets
                            // where "today" begins.
                            if (selectedDay != null && selectedDay!!.date.isBefore(LocalDate.now())) {
                                Row(
                                    Modifier
                                        .background(GrayEF)
                                        .padding(start = 28.5.dp, end = 16.dp, bottom = 19.dp)
                                        .fillMaxWidth()
                                ) {
                                    Icon(
                                        painterResource(R.drawable.icon_information),
                                        "",
                                        Modifier.size(17.dp),
                                        tint = Color.Unspecified
                                    )
                                    Text(
                                        stringResource(R.string.old_deliveries),
                                        Modifier
                                            .padding(start = 7.dp)
                                            .fillMaxWidth(),
                                        color = DarkGray,
                                        style = StyleBodySmallSemiBoldClean
                                    )
                                }
                            }
                        }

                        // A notification takes priority, so when notificationText is set the "no
                        // deliveries" message is not shown even if the list is empty.
                        if (deliveryDay?.notificationText != null) {
                            item(key = "filters.notification") {
                                Text(
                                    buildAnnotatedString {
                                        // the placeholder is replaced by the bold postpone date
                                        val parts = "__${deliveryDay?.notificationText}__"
                                            .split("{NotificationPostponeDate}")
                                        // Trace: "Moved to {NotificationPostponeDate}." becomes
                                        // "__Moved to {NotificationPostponeDate}.__", which splits
                                        // into ["__Moved to ", ".__"]; the single pair appends
                                        // "Moved to " and then the bold date. With no placeholder
                                        // there is one part, zipWithNext yields nothing, and only
                                        // the final append runs.
                                        parts.zipWithNext().forEach {
                                            // Trimming '_' removes the added wrapper from the
                                            // first part; the same date is inserted after every
                                            // part except the last.
                                            append(it.first.trim('_'))
                                            withStyle(AllDeliveriesMovedSpanBold) {
                                                // A null postpone date is taken as 0L and then
                                                // converted from UTC epoch milliseconds like any
                                                // other value.
                                                val time = (deliveryDay?.notificationPostponeDate ?: 0L)
                                                    .toLocalDateTimeFromUtcEpoch()
                                                // Day number and month name are joined by a space,
                                                // so the 5th of a month prints as "5 " followed by
                                                // that month's name resource.
                                                append(dayFormat.format(time) + " " + time.month.nameResource())
                                            }
                                        }
                                        // This is the text after the last placeholder, or the
                                        // whole text when no placeholder occurs.
                                        append(parts.lastOrNull()?.trim('_'))
                                    },
                                    Modifier
                                        .background(GrayEF)
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 24.dp)
                                        .fillMaxWidth(),
                                    color = Red,
                                    style = StyleBodyRegularCentered
                                )
                            }
                        } else if (deliveries.isEmpty()) {
                            // Reached only when there is no notification and the deliveries list
                            // is empty.
                            item(key = "filters.no.deliveries") {
                                Text(
                                    stringResource(R.string.delivery_schedule_no_deliveries),
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    style = StyleBodyRegularCentered
                                )
                            }
                        }

                        // listId is the item key, so it must be unique within the list, because
                        // LazyColumn rejects duplicate keys; the first item gets no top gap and
                        // every later item gets an 8 dp gap.
                        itemsIndexed(deliveries, key = { _, it -> it.listId }) { index, delivery ->
                            Spacer(Modifier.height((if (index == 0) 0 else 8).dp))
                            DeliveryItem(Modifier.padding(horizontal = 16.dp), delivery)
                        }

                        // Adds 80 dp of empty list after the last delivery, so the last item can
                        // scroll up past the corner where the filter button sits.
                        item(key = "filters.spacer") {
                            Spacer(Modifier.height(80.dp))
                        }
                    }

                    // Declared after the LazyColumn in the same Box, so it is drawn on top of the
                    // list at the bottom-end corner.
                    FilterFloatingButton(
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp),
                        filters = viewModel.filters
                    )
                }
            }

            // The help sheet is composed only while visible; it receives the two description
            // strings and two entries that open the detail sheets.
            if (helpSheetState.visible) {
                DeliveryScheduleHelpBottomSheet(
                    helpSheetState,
                    stringResource(R.string.delivery_schedule_help_first_description),
                    stringResource(R.string.delivery_schedule_help_second_description),
                    listOf(
                        DeliveryScheduleHelpItem(stringResource(R.string.delivery_schedule_item_logistical_minimum_title)) {
                            // Both calls run in order in one coroutine, so the detail sheet's
                            // expand starts only after the help sheet's collapse returns.
                            scope.launch {
                                helpSheetState.collapse()
                                helpItemLogisticalMinimumSheetState.expand()
                            }
                        },
                        DeliveryScheduleHelpItem(stringResource(R.string.delivery_schedule_item_cut_off_title)) {
                            // Same swap as above, but it opens the cut-off detail sheet.
                            scope.launch {
                                helpSheetState.collapse()
                                helpItemCutOffDateSheetState.expand()
                            }
                        }
                    )
                )
            }

            // Detail sheet for the logistical minimum, composed only while its state is visible.
            if (helpItemLogisticalMinimumSheetState.visible) {
                DeliveryScheduleHelpItemBottomSheet(
                    helpItemLogisticalMinimumSheetState,
                    stringResource(R.string.delivery_schedule_logistical_minimum_title),
                    stringResource(R.string.delivery_schedule_logistical_minimum_description)
                )
            }

            // Detail sheet for the cut-off date, opened only from the help sheet's second entry.
            if (helpItemCutOffDateSheetState.visible) {
                DeliveryScheduleHelpItemBottomSheet(
                    helpItemCutOffDateSheetState,
                    stringResource(R.string.delivery_schedule_cut_off_title),
                    stringResource(R.string.delivery_schedule_cut_off_description)
                )
            }
        }
    }
}
