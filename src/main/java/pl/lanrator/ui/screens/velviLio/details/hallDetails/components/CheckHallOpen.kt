/*
 * Works out whether a hall is open now from the schedule entry for today's weekday, and returns
 * that flag with the entry's opening and closing times as HH:mm text.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.hallSelector.Schedule
import pl.lanrator.ui.base.nowLocalTime

fun checkHallOpen(hall: Hall?): HallOpenResponse? {
    if (hall == null) return null

    // dayNumber is matched against the ISO weekday (Monday 1 to Sunday 7). If no entry matches,
    // both flags stay false and both times stay empty.
    val schedule = hall.schedule?.find { it.day?.dayNumber == LocalDate.now().dayOfWeek.value }

    var open = false
    var closed = false
    var openTimeFormatted = ""
    var closeTimeFormatted = ""

    schedule?.let {
        val openTime = LocalTime.parse(schedule.openTime)
        val closeTime = LocalTime.parse(schedule.closeTime)

        openTimeFormatted = openTime.format(DateTimeFormatter.ofPattern("HH:mm"))
        closeTimeFormatted = closeTime.format(DateTimeFormatter.ofPattern("HH:mm"))

        // "HH:mm" strings compare in the same order as the times they represent
        val nowFormatted = nowLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))
        // Both ends count as open, so with 08:00 to 22:00 a current time of 22:00 is open.
        open = nowFormatted >= openTimeFormatted && nowFormatted <= closeTimeFormatted
        if (open) closed = false else closed = true
    }
    
    return HallOpenResponse(open, closed, openTimeFormatted, closeTimeFormatted)
}
