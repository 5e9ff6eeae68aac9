package pl.lanrator.ui.components.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Draws one month-navigation arrow. The same drawable serves both directions: the previous-month
 * arrow keeps the default 180-degree turn and the next-month arrow passes 0. When enabled is
 * false, the greyed drawable is picked and the click is switched off.
 */
@Composable
fun CalendarArrow(
    enabled: Boolean = true,
    iconRes: Int = if (enabled) R.drawable.arrow_calendar_right else R.drawable.arrow_calendar_right_unavailable,
    rotation: Float = 180f,
    onClick: () -> Unit = {}
) {
    Image(painterResource(iconRes), null,
        Modifier
            .size(24.dp, 24.dp)
            .rotate(rotation)
            .clickable(remember {
                MutableInteractionSource()
            }, null, enabled, onClick = onClick)
        , contentScale = ContentScale.Fit)
}

/**
 * Shows one month grid with a header that steps a month back or forward. The month shown lives in
 * findMonth. The day list and both arrow states are derived from it, so an arrow tap that replaces
 * findMonth rebuilds the grid and re-checks both limits.
 */
@Composable
fun CalendarChooser(
    minDate: LocalDate = LocalDate.MIN,
    maxDate: LocalDate = LocalDate.MAX,
    initialDate: LocalDate = LocalDate.now(),
    selectedDate: LocalDate? = null,
    onDaySelected: (ItemDay) -> Unit = {},
    strictRange: Boolean = false
) {
    val findMonth = remember {
        // Month is stored 1-based, as given by Month.value, so January is 1.
        mutableStateOf(YearAndMonth(initialDate.year, initialDate.month.value))
    }
    val monthDays = remember {
        // This is recomputed only when findMonth changes, not on every recomposition of the
        // chooser.
        derivedStateOf {
            getListOfDays(
                findMonth.value.month,
                findMonth.value.year,
                minDate,
                maxDate
            )
        }
    }
    val isNextMonthAvailable = remember {
        derivedStateOf {
            // Decides whether the next arrow is enabled, comparing the shown month against maxDate
            // under the strictRange flag.
            findMonth.value.isDateBeforeYearAndMonth(maxDate, strictRange)
        }
    }
    val isPreviousMonthAvailable = remember {
        derivedStateOf {
            // Decides whether the previous arrow is enabled, comparing against minDate under the
            // strictRange flag.
            findMonth.value.isDateAfterYearAndMonth(minDate, strictRange)
        }
    }
    Column(
        Modifier
            .background(Color.White)
            .border(1.dp, grayBE, RoundedCornerShape(12.dp))
            .width(IntrinsicSize.Min)
            .padding(12.dp)
            .height(IntrinsicSize.Min), Arrangement.Top, Alignment.CenterHorizontally) {
        Row(
            Modifier
                .height(32.dp)
                .fillMaxWidth()
                .border(1.dp, grayD8, RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            CalendarArrow(isPreviousMonthAvailable.value, onClick = {
                findMonth.value = findMonth.value.minus(1)
            })
            Text(
                "${stringResource(Month.values()[findMonth.value.month - 1].polishName)} ${findMonth.value.year}",
                style = styleBodySmallSemiBoldClean
            )
            CalendarArrow(isNextMonthAvailable.value, rotation = 0f, onClick = {
                findMonth.value = findMonth.value.plus(1)
            })
        }

        // The tapped ItemDay is passed straight to the caller; highlighting follows only the
        // selectedDate parameter, not the tap itself.
        CalendarDays(
            Modifier.padding(top = 16.dp),
            daysList = monthDays.value, { onDaySelected(it) }, selectedDate)

    }
}

@Composable
fun CalendarDays(
    modifier: Modifier = Modifier,
    daysList: List<ItemDay>,
    onDayClick: (ItemDay) -> Unit = {},
    selectedDate: LocalDate? = null
) {
    // Splitting into rows of seven relies on getListOfDays returning a multiple of seven
    // Monday-first days, so every week has an entry at each index 0 to 6.
    val chunkedByWeeks = remember(daysList) { daysList.chunked(7) }
    Row(
        modifier,
        Arrangement.spacedBy(8.dp), Alignment.Top) {
        // One column per weekday, listing that weekday from every week of the month
        (0 until 7).forEach { dayOfWeekIndex ->
            Column(
                Modifier.width(36.dp),
                Arrangement.spacedBy(4.dp), Alignment.CenterHorizontally) {
                // The header index matches the column index, and the day list starts on a Monday,
                // so index 0 heads the Monday column.
                Text(
                    stringResource(Days.values()[dayOfWeekIndex].polishName),
                    modifier = Modifier,
                    color = gray75,
                    style = styleBodySmallSemiBoldCentered)
                chunkedByWeeks.forEachIndexed { weekIndex, _ ->
                    val item = chunkedByWeeks[weekIndex][dayOfWeekIndex]
                    val isSelected = selectedDate == item.date
                    // The green circle goes through then() after the size, so it fills the 36dp
                    // cell.
                    val selectedBackground = if (isSelected) Modifier.background(mainGreen, RoundedCornerShape(36.dp)) else Modifier
                    Box(
                        Modifier
                            .size(36.dp)
                            .clickable(
                                enabled = item.isEnabled,
                                onClick = { onDayClick(item) }
                            )
                            .then(selectedBackground),
                        Alignment.Center
                    ) {
                        // Today is drawn bold whether or not it is selectable.
                        var dayFontFamily = if (item.isToday) {
                            FontFamily(Font(R.font.figtree_bold))
                        } else {
                            FontFamily(Font(R.font.figtree_regular))
                        }
                        Text(
                            item.date.dayOfMonth.toString(),
                            color = when {
                                isSelected -> white
                                item.isToday -> blue
                                item.isEnabled -> black
                                else -> grayBE
                            },
                            fontFamily = dayFontFamily,
                            style = styleBodySmallRegularCentered)
                    }
                }
            }
        }
    }
}


/**
 * Builds whole weeks covering the month, Monday first, with padding days from the neighbouring
 * months marked as outside and disabled.
 */
fun getListOfDays(month: Int, year: Int, minDate: LocalDate, maxDate: LocalDate): List<ItemDay> {
    val date = LocalDate.of(year, month, 1)
    // This is the last day of the month.
    val adjusted = date.withDayOfMonth(date.lengthOfMonth())
    // Monday of the week that contains the first day of the month
    val minusDays = date.minusDays(date.dayOfWeek.value - 1L)
    // Counts days from that Monday to the month's last day. Adding one turns the count inclusive,
    // and it is then rounded up to full weeks. Example: a 31-day month starting on a Wednesday
    // goes back 2 days, so between is 32, 33 days round up to 35, giving five weeks.
    val between = ChronoUnit.DAYS.between(minusDays, adjusted)
    val mapDays = Math.ceil((between + 1) / 7.0).toLong() * 7
    val arrayList: MutableList<LocalDate> = ArrayList()
    var i = 0L
    while (i < mapDays) {
        arrayList.add(minusDays.plusDays(i))
        i++
    }
    val days: MutableList<ItemDay> = ArrayList()

    for (item: LocalDate in arrayList) {
        // Comparing only the month is enough, since padding days are at most six days away and
        // always fall in the adjacent month.
        val isOutsideMonth: Boolean =  date.month != item.month
        // now() is read per item, so the day count and today's mark come from the system clock at
        // build time.
        val isToday: Boolean = item == LocalDate.now()
        val itemDay = ItemDay(
            date = item,
            isOutsideMonth = isOutsideMonth,
            isToday = isToday
        )
         // Padding days are disabled even when they fall inside minDate..maxDate.
         itemDay.isEnabled = !itemDay.isOutsideMonth && itemDay.isInRange(minDate, maxDate)

        days.add(itemDay)
    }

    return days
}
