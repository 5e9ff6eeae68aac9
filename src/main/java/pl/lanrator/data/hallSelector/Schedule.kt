package pl.lanrator.data.hallSelector

import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.threeten.bp.format.TextStyle

/** Opening hours of a hall on one day; the times are "HH:mm:ss" strings. */
data class Schedule(
    @SerializedName("day")
    val day: DayOfWeek? = null,
    @SerializedName("openTime")
    val openTime: String? = null,
    @SerializedName("closeTime")
    val closeTime: String? = null,
) {
    /** The day's short name in the device language, empty when the day is unknown. */
    fun getShortDayName(): String = day?.let {
        org.threeten.bp.DayOfWeek.of(it.dayNumber).getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }.orEmpty()
}
