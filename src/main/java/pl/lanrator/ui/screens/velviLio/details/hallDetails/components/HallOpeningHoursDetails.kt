/*
 * Renders a hall's weekly opening hours in Compose. HallOpeningHoursDetails wraps the list in
 * SimpleWhiteSpacer when it has entries, and HallOpeningHourDetailsUi draws it.
 * HallOpeningHourDetailsUi sorts the schedules by day number, passes them to mergeSchedule to fold
 * consecutive days with equal hours into one row, and, unless opened on the offer screen, first
 * shows whether the hall is open today. Weekday groups are drawn as a day range beside an hours
 * range, while a group starting on Sunday becomes a blue notice dated to the coming Sunday.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.hallSelector.DayOfWeek
import pl.lanrator.data.hallSelector.Schedule
import pl.lanrator.ui.base.isTimeWithinRange
import pl.lanrator.ui.base.toLocalTime
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@Composable
fun HallOpeningHourDetailsUi(
    modifier: Modifier = Modifier,
    hallOpeningHours: List<Schedule>,
    openedOnOfferScreen: Boolean = false
) {
    // With nothing to show, no Column is emitted at all, so the caller's modifier (padding, size)
    // takes no space.
    if (hallOpeningHours.isEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val currentDate = LocalDate.now()
        // java.time numbers the days Monday = 1 through Sunday = 7, and currentDay.value is
        // compared against Schedule.dayNumber below, so both must use that numbering.
        val currentDay = currentDate.dayOfWeek
        // These remember blocks are keyed on hallOpeningHours and the current day, so a later
        // list or a date change seen on recomposition recomputes them.
        val openingHoursToShow = remember(hallOpeningHours) {
            // sortedBy places entries whose day is null before all others, because the stdlib
            // comparison treats null as smallest; mergeSchedule relies on this ascending order to
            // detect consecutive days.
            mutableStateOf(hallOpeningHours.sortedBy { it.day?.dayNumber })
        }
        val mergedOpeningHours = remember(hallOpeningHours) {
            mutableStateOf(
                mergeSchedule(
                    openingHoursToShow.value
                )
            )
        }
        val todaySchedules = remember(hallOpeningHours, currentDay) {
            // Several entries can match today, but only the first one decides the open or closed
            // line below.
            mutableStateOf(hallOpeningHours.filter {it.day?.dayNumber == currentDay.value})
        }
        if (openedOnOfferScreen.not()) {
            // The open line needs both a schedule for today and the current time inside that
            // schedule's range; every other case, including a missing schedule, shows the red
            // closed text.
            if (todaySchedules.value.isNotEmpty()
                && isTimeWithinRange(
                    open = todaySchedules.value.firstOrNull()?.openTime.toLocalTime(),
                    close = todaySchedules.value.firstOrNull()?.closeTime.toLocalTime()
                )
            ) {
                // first() cannot fail here because the branch already checked that the list is not
                // empty.
                Text(
                    text = stringResource(
                        R.string.today_open_to,
                        todaySchedules.value.first().closeTime.toLocalTime()
                    ),
                    color = black,
                    style = styleBodySemiBoldClean
                )
            } else {
                Text(
                    text = stringResource(R.string.today_closed),
                    color = red,
                    style = styleBodySemiBoldClean
                )
            }
            SimpleSpacer(12.dp)
        }

        // Each merged group must hold at least one day, since first() and last() throw on an empty
        // days list.
        mergedOpeningHours.value.forEach { day ->
            if (day.days.first() != DayOfWeek.SUNDAY) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The fixed 85dp width keeps the hours column aligned across rows whatever the
                    // length of the day label.
                    Box(modifier = Modifier.width(85.dp), contentAlignment = Alignment.TopStart) {
                        val capitalizedDays = buildAnnotatedString {
                            // A throwaway Schedule holding only this day is built just to reuse
                            // its getShortDayName.
                            append(
                                Schedule(day = day.days.first()).getShortDayName()
                            )
                            // A one-day group shows a single name; for example, Monday to Friday
                            // with equal hours shows the first and last names joined by a dash.
                            if (day.days.first() != day.days.last()) {
                                append(
                                    " – "
                                )
                                append(
                                    Schedule(day = day.days.last()).getShortDayName()
                                )
                            }
                        }
                        Text(

                            text = capitalizedDays,
                            color = black,
                            style = styleBodyRegularCentered
                        )
                    }
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val openHours = buildAnnotatedString {
                            append(
                                day.startTime.toLocalTime()
                            )
                            append(
                                " – "
                            )
                            append(
                                day.endTime.toLocalTime()
                            )
                        }
                        Text(
                            text = openHours, color = black, style = styleBodyRegularCentered,
                        )
                    }
                }
                // No gap is added after a group ending on Saturday, because the Sunday block that
                // follows adds its own 8dp spacer.
                if (day.days.last() != DayOfWeek.SATURDAY) SimpleSpacer(
                    4.dp
                )
            } else {
                // TemporalAdjusters.next always moves strictly forward, so on a Sunday the 5th
                // this yields the 12th, not today.
                val nextSunday = currentDate.with(
                    TemporalAdjusters.next(
                        java.time.DayOfWeek.SUNDAY
                    )
                )
                SimpleSpacer(8.dp)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // month.value runs 1 to 12, so subtracting 1 indexes the 0-based months array;
                    // for March, value 3 reads entry 2.
                    Text(
                        text = stringResource(
                            R.string.sunday_shopping,
                            "${nextSunday.dayOfMonth} ${
                                stringArrayResource(
                                    R.array.months
                                )[nextSunday.month.value - 1]
                            }"
                        ),
                        color = blue,
                        style = styleBodySemiBoldClean
                    )
                    SimpleSpacer(4.dp)
                    Text(
                        text = stringResource(
                            R.string.sunday_shopping_hours_open,
                            "${day.startTime.toLocalTime()} – ${day.endTime.toLocalTime()}"
                        ),
                        color = blue,
                        style = styleBodySemiBoldClean
                    )
                }
            }
        }
    }
}

@Composable
fun HallOpeningHoursDetails(
    modifier: Modifier = Modifier,
    hallOpeningHours: List<Schedule>?,
    openedOnOfferScreen: Boolean = false,
) {
    // The null-or-empty check keeps the white container from appearing without content.
    if (!hallOpeningHours.isNullOrEmpty()) {
        SimpleWhiteSpacer {
            HallOpeningHourDetailsUi(modifier, hallOpeningHours, openedOnOfferScreen)
        }
    }
}

// Groups consecutive days with identical opening hours; Sunday always starts a new group.
fun mergeSchedule(schedule: List<Schedule>): List<SchedudleMerged> {
    // currentOpen being empty marks that no group has started yet; currentClose defaults to "-" so
    // that an entry with a null closeTime never equals it.
    val merged = mutableListOf<SchedudleMerged>()
    var currentOpen = ""
    var currentClose = "-"
    var currentDay = Int.MAX_VALUE
    val currentDays = mutableListOf<DayOfWeek>()

    for (s in schedule) {
        // An entry whose openTime is null or empty leaves currentOpen empty, so the next entry
        // also lands here and its day is appended to the same list.
        if (currentOpen == "") {
            currentOpen = s.openTime ?: ""
            currentClose = s.closeTime ?: "-"
            currentDay = s.day?.dayNumber ?: Int.MAX_VALUE
            s.day?.let { currentDays.add(it) }
            continue
        }

        // Sunday closes the running group and starts its own, whatever its hours.
        if (s.day == DayOfWeek.SUNDAY) {
            // toList copies the days because currentDays is cleared and reused for the next group.
            merged.add(SchedudleMerged(currentDays.toList(), currentOpen, currentClose))
            currentOpen = s.openTime ?: ""
            currentClose = s.closeTime ?: "-"
            currentDay = s.day?.dayNumber ?: Int.MAX_VALUE
            currentDays.clear()
            s.day?.let { currentDays.add(it) }
            continue
        }
        // The prefix increment requires exactly the next day number. For example, Monday 1 and
        // Tuesday 2, both 08:00–20:00, merge, while Wednesday 3 at 08:00–18:00 closes the
        // Monday–Tuesday group and starts its own. A null openTime never equals currentOpen, so
        // such an entry always starts a new group.
        if (s.openTime == currentOpen && s.closeTime == currentClose && s.day?.dayNumber == ++currentDay) {
            currentDay = s.day?.dayNumber ?: Int.MAX_VALUE
            s.day?.let { currentDays.add(it) }
        } else {
            merged.add(SchedudleMerged(currentDays.toList(), currentOpen, currentClose))
            currentOpen = s.openTime ?: ""
            currentClose = s.closeTime ?: "-"
            // Resetting currentDay also undoes the increment made by the failed comparison above.
            currentDay = s.day?.dayNumber ?: Int.MAX_VALUE
            currentDays.clear()
            s.day?.let { currentDays.add(it) }
        }
    }
    // The last open group is emitted here, so an empty input still yields one group with no days,
    // "" and "-".
    merged.add(SchedudleMerged(currentDays.toList(), currentOpen, currentClose))
    return merged
}
