/*
 * Date and time helpers built on ThreeTenBP. They format dates, and epoch-second values, as
 * pattern strings, and they parse such strings back. They also clamp hours to a window, test clock
 * times against opening hours and count business days. Business-day counting runs from
 * addBusinessDaysExcludingHolidays through getHolidays to getEaster. The result is turned into
 * epoch seconds by atEndOfDay and toEpochSecondsUtc, both in the system default zone. Server time
 * comes from a ServerTimeService that Koin's global context resolves on each call, so Koin must be
 * started first. The composable helpers index localized string arrays with value - 1.
 */
@file:JvmName("DateExtensionsKt")

package pl.lanrator.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.math.sign
import org.koin.core.context.GlobalContext
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import pl.lanrator.R
import pl.lanrator.domain.time.ServerTimeService
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData

/**
 * A null receiver yields null, but the pattern is still built first, so an invalid pattern throws
 * even then.
 */
fun LocalDate?.asDateString(dateFormat: String = "dd.MM.yyyy"): String? {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)
    return this?.format(formatter)
}

/**
 * DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the array needs at least seven
 * entries.
 */
@Composable
fun DayOfWeek.shortNameResource(): String = stringArrayResource(id = R.array.days_short)[value - 1]

fun LocalDateTime?.asDateString(dateFormat: String = "dd.MM.yyyy"): String? {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)
    return this?.format(formatter)
}

@Composable
fun Month.shortNameResource(): String = stringArrayResource(id = R.array.months_short)[value - 1]

/**
 * A negative days moves backwards and zero returns the start date unchanged. For example, days = 1
 * from a Friday skips Saturday and Sunday and lands on Monday, unless Monday is a holiday.
 */
fun addBusinessDaysExcludingHolidays(days: Int, customDateFrom: LocalDate? = null): Long {
    var currentDate: LocalDate = customDateFrom ?: LocalDate.now()
    val currentYear = currentDate.year
    // Holidays are looked up for the year of each date checked, so a count that crosses into the
    // next or previous year also skips that year's holidays.
    val holidays = getHolidays(currentYear)
    val direction = days.sign
    var businessDaysToAdd: Int = days.absoluteValue

    // Each repetition moves at least one day and keeps moving past weekends and holidays, so each
    // one consumes exactly one business day.
    repeat(businessDaysToAdd) {
        do {
            currentDate = currentDate.plusDays(direction.toLong())
        } while (currentDate.dayOfWeek == DayOfWeek.SATURDAY ||
            currentDate.dayOfWeek == DayOfWeek.SUNDAY ||
            currentDate in (if (currentDate.year == currentYear) holidays else getHolidays(currentDate.year))
        )
    }

    // The landing date becomes 23:59:59 in the system default zone before it is converted to epoch
    // seconds.
    return currentDate.atEndOfDay().toEpochSecondsUtc()
}

/**
 * For example, 03:45 becomes 05:00, while 05:00 and later are returned unchanged.
 */
fun LocalDateTime.adjustToLowerBounds(lowerBound: Int = 5): LocalDateTime {
    return if (hour < lowerBound) {
        withHour(lowerBound).withMinute(0).withSecond(0)
    } else {
        this
    }
}

fun LocalDateTime.adjustToUpperBounds(upperBound: Int = 21): LocalDateTime {
    // Hour 0 also counts as past the bound, so 00:30 and 22:10 both become 21:00. Hour 21 itself,
    // such as 21:59, is kept.
    return if (hour > upperBound || hour == 0) {
        withHour(upperBound).withMinute(0).withSecond(0)
    } else {
        this
    }
}

fun Long?.asDate(dateFormat: String = "dd.MM.yyyy"): String? {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)

    // The receiver is read as epoch seconds and shown in the system default zone.
    return this?.toLocalDateTimeFromUtcEpoch()?.format(formatter)
}

fun Long?.asShortDate(dateFormat: String = "dd.MM.yy"): String? {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)

    return this?.toLocalDateTimeFromUtcEpoch()?.format(formatter)
}

fun LocalDate.atEndOfDay(): LocalDateTime {
    // This gives the last whole second of the day, 23:59:59.
    return this.plusDays(1).atStartOfDay().minusSeconds(1)
}

fun endOfToday(): Long {
    // This uses java.time rather than ThreeTenBP. LocalTime.MAX is 23:59:59.999999999; the value
    // is cut to milliseconds and then divided into whole seconds.
    return java.time.LocalDate.now().atTime(java.time.LocalTime.MAX).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
}

fun Long?.getDaysFromTimestampToToday(): Long {
    if (this == null) {
        return 0L
    }

    // The timestamp is cut back to the start of its local day. For example, 18:00 yesterday with
    // now at 10:00 gives 34 hours, which is 1 day. Future timestamps give 0 or a negative count.
    val time = this.toLocalDateTimeFromUtcEpoch()
    val timestampMillis = time.toLocalDate()
        .atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000
    val diffMillis = now() - timestampMillis
    return TimeUnit.MILLISECONDS.toDays(diffMillis)
}

// Date of Easter Sunday in the Gregorian calendar for the given year.
private fun getEaster(year: Int): LocalDate {
    val a = year % 19 + 1
    val b = year / 100 + 1
    val c = (3 * b) / 4 - 12
    val d = (8 * b + 5) / 25 - 5
    val e = (5 * year) / 4 - c - 10
    var h = (11 * a + 20 + d - c) % 30

    if (h == 24) h += 1
    if (h == 25 && a > 11) h += 1

    val l = 44 - h
    val temp = if (l < 21) 74 - h else l
    // Day is counted from 1 March, and values above 31 roll into April. For 2024: a=11, h=19,
    // temp=25 and e=2517, so day = 32 - 1 = 31, which gives 31 March.
    var day = temp + 7 - (e + temp) % 7
    var m = 4
    if (day > 31) {
        day -= 31
    } else {
        m = 3
    }

    return LocalDate.of(year, m, day)
}

/**
 * Easter Monday is easter+1, Pentecost Sunday easter+49 and Corpus Christi easter+60. The list is
 * only used for membership tests, so dates falling on weekends are harmless.
 */
private fun getHolidays(year: Int): List<LocalDate> {
    val easter = getEaster(year)
    return listOf(
        LocalDate.of(year, 1, 1),
        LocalDate.of(year, 1, 6),
        easter,
        easter.plusDays(1),
        LocalDate.of(year, 5, 1),
        LocalDate.of(year, 5, 3),
        easter.plusDays(49),
        easter.plusDays(60),
        LocalDate.of(year, 8, 15),
        LocalDate.of(year, 11, 1),
        LocalDate.of(year, 11, 11),
        LocalDate.of(year, 12, 25),
        LocalDate.of(year, 12, 26)
    )
}

@Composable
fun getMonthText(time: LocalDateTime?, ss: Array<String>? = null): String {
    // The ss argument replaces the resource array. A null time gives month 0 and so an empty
    // string.
    val monthsTranslation = ss ?: stringArrayResource(id = R.array.months)
    val month = time?.month?.value ?: 0
    return if (month in 1..12) {
        monthsTranslation[month - 1]
    } else {
        ""
    }
}

fun isTimeWithinRange(open: String, close: String, dateFormat: String = "HH:mm"): Boolean {
    val currentTime = nowLocalTime().format(DateTimeFormatter.ofPattern(dateFormat))
    val openSafe = isTimeWithinRangeTimeFormat(open)
    val closeSafe = isTimeWithinRangeTimeFormat(close)

    // LocalTime.parse uses ISO format here, so dateFormat must produce text in that form.
    val now = LocalTime.parse(currentTime)
    val openTime = LocalTime.parse(openSafe)
    val closeTime = LocalTime.parse(closeSafe)

    // When open is later than close, the range wraps past midnight: 22:00–06:00 holds at 23:00 and
    // at 05:00. Both bounds are exclusive, and equal bounds always give false.
    val isOvernight = !openTime.isBefore(closeTime) && openTime != closeTime

    return if (isOvernight) {
       now.isAfter(openTime) || now.isBefore(closeTime)
    } else {
        now.isAfter(openTime) && now.isBefore(closeTime)
    }
}

/**
 * Each part is padded to two digits, so "9:5" becomes "09:05". Text without a colon throws, and
 * anything after the second part is ignored.
 */
fun isTimeWithinRangeTimeFormat(time: String): String {
    val timeSplit = time.split(":")
    val hour = timeSplit[0]
    val minutes = timeSplit[1]
    val hourSafe = hour.padStart(2, '0')
    val minuteSafe = minutes.padStart(2, '0')

    return "$hourSafe:$minuteSafe"
}

/**
 * Both bounds are inclusive, and a missing bound leaves that side open. Only parse failures are
 * turned into false.
 */
fun isValidDate(input: String, calendarBounds: CalendarData<LocalDate>,  dateFormat: String = "dd.MM.yyyy"): Boolean {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)
    return try {
        val date = LocalDate.parse(input, formatter)

        val from = calendarBounds.from ?: LocalDate.MIN
        val to = calendarBounds.to ?: LocalDate.MAX
        !date.isBefore(from) && !date.isAfter(to)
    } catch (e: DateTimeParseException) {
        false
    }
}

@Composable
fun Month.nameResource(): String = stringArrayResource(id = R.array.months)[value - 1]

fun now(): Long {
    return System.currentTimeMillis()
}

fun nowLocalTime(): LocalDateTime {
    return LocalDateTime.now()
}

fun nowServerTime(): Long {
    // The service is looked up in Koin's global context on every call.
    return GlobalContext.get().get<ServerTimeService>().realTime()
}

fun nowServerTimeEpoch(): Long {
    return GlobalContext.get().get<ServerTimeService>().realTimeEpoch()
}

fun nowUtc(): ZonedDateTime {
    // The local wall-clock time is labelled with the UTC offset, not converted: 14:00 at UTC+2
    // gives 14:00Z.
    return LocalDateTime.now().atZone(ZoneOffset.UTC)
}

fun nowUtcEpoch(): Long {
    return nowUtcFixed().toEpochSecond()
}

fun nowUtcEpochMilli(): Long {
    return nowUtcFixed().toInstant().toEpochMilli()
}
fun nowUtcFixed(): ZonedDateTime {
    // The zone is the system default, so the epoch values taken from it mark the current instant.
    return LocalDateTime.now().atZone(ZoneId.systemDefault())
}
fun startOfToday(): Long {
    return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
}

fun LocalDateTime.toEpochSecondsUtc(): Long {
    return this.atZone(ZoneId.systemDefault()).toEpochSecond()
}

fun String?.toLocalDate(dateFormat: String = "dd.MM.yyyy"): LocalDate? {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)

    return try {
        // A null receiver or unparseable text is caught and yields null.
        LocalDate.parse(this, formatter)
    } catch (e: Throwable) {
        null
    }
}

fun Long.toLocalDateTimeFromUtcEpoch(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault())
}

fun Long.toLocalDateTimeFromUtcEpochMili(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
}

fun String?.toLocalTime(timeFormat: String = "HH:mm"): String {
    // The input must be HH:mm:ss; anything else, including null, throws. Hours below 10 use H:mm
    // and ignore timeFormat, so "09:05:00" gives "9:05" and "14:30:00" gives "14:30".
    val time = LocalTime.parse(this, DateTimeFormatter.ofPattern("HH:mm:ss"))
    val formatter = if (time.hour < 10) DateTimeFormatter.ofPattern("H:mm") else DateTimeFormatter.ofPattern(timeFormat)
    return formatter.format(time)
}

fun todayUtc(): LocalDate {
    // This is today's date in the system default zone.
    return nowUtcFixed().toLocalDate()
}

fun tomorrowUtc(): LocalDate {
    return todayUtc().plusDays(1)
}
