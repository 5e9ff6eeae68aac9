/*
 * Holds one contractor concession record, with Gson field names for the JSON keys, and sorts it
 * into a ConcessionAvailability state for a given day and the first delivery date. The epoch
 * dateFrom and dateTo values become UTC LocalDates through toLocalDateTimeFromUtcEpoch before any
 * comparison. getAvailability finds the earliest delivery date, checks both date bounds against
 * it, and uses daysToEnd with DAYS_TO_INACTIVE to tell a short-lived concession from a lasting
 * one. kind resolves the ConcessionKind from kindHint, typeNo or letter.
 */
package pl.lanrator.data.concession

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.ACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.INACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.NO_CONCESSION
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.SHORT_ACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.WILL_EXPIRE_BEFORE_DELIVERY

data class Concession(
    val autoIncrement: Int = 0,
    @SerializedName("ContractorId")
    val contractorId: String? = null,
    @SerializedName("DateTo")
    val dateTo: Long? = null,
    @SerializedName("DateFrom")
    val dateFrom: Long? = null,
    @SerializedName("TypeNo")
    val typeNo: String? = null,
    @SerializedName("DisplayName")
    val displayName: String? = null,
    @SerializedName("Description")
    val letter: String? = null,
    var kindHint: ConcessionKind? = null,
) {
    companion object {
        /**
         * Days left at the first delivery, inclusive, at or below which a concession that covers
         * the delivery is SHORT_ACTIVE instead of ACTIVE.
         */
        const val DAYS_TO_INACTIVE = 30
        /**
         * Matches the number of ConcessionKind entries (A, B, C). selectAlertMessage compares its
         * missing count against this value.
         */
        const val ALL_CONCESSIONS_SIZE = 3
    }

    // Falls back to matching by type number, then by letter, when no hint is set
    val kind: ConcessionKind? get() = kindHint
        ?: ConcessionKind.values().firstOrNull { it.type == typeNo }
        ?: ConcessionKind.values().firstOrNull { it.letter == letter }

    /**
     * Counts inclusive days from today to dateTo, hence the +1. If today and dateTo are both Mar
     * 1, the result is 1, and if dateTo is Mar 30 it is 30. getAvailability calls it only after it
     * has checked dateTo for null.
     */
    fun daysToEnd(today: LocalDate = todayUtc()): Int {
        val dateToLocalDate = dateTo?.toLocalDateTimeFromUtcEpoch()?.toLocalDate()
        return ChronoUnit.DAYS.between(today, dateToLocalDate)
            .toInt()
            .plus(1)
    }

    fun getAvailability(assortmentsCompletionTimes: List<Long> = emptyList(), today: LocalDate = todayUtc()): ConcessionAvailability {
        // The earliest completion time is the first delivery. An empty list means delivery today,
        // which reduces the checks to plain validity today.
        val firstDeliveryDate = if (assortmentsCompletionTimes.isEmpty()) today
            else assortmentsCompletionTimes.sorted().first().toLocalDateTimeFromUtcEpoch().toLocalDate()
        val dateToLocalDate = dateTo?.toLocalDateTimeFromUtcEpoch()?.toLocalDate()
        val dateFromLocalDate = dateFrom?.toLocalDateTimeFromUtcEpoch()?.toLocalDate()
        // If either bound is missing, the record counts as no concession at all.
        if (dateToLocalDate == null || dateFromLocalDate == null) return NO_CONCESSION
        val isDateToFulfilled = dateToLocalDate.isDateToFulfilled(firstDeliveryDate)
        val isDateFromFulfilled = dateFromLocalDate.isDateFromFulfilled(firstDeliveryDate)
        val willExpireSoonViaDelivery = firstDeliveryDate > today
        return when {
            // For example, delivery Mar 1 and dateTo Mar 20 give daysToEnd 20, which is at most
            // 30, so the result is SHORT_ACTIVE.
            isDateToFulfilled && isDateFromFulfilled && daysToEnd(firstDeliveryDate) <= DAYS_TO_INACTIVE -> SHORT_ACTIVE
            isDateToFulfilled && isDateFromFulfilled -> ACTIVE
            // Reached when the concession does not cover the delivery date but does cover today. A
            // delivery later than today means it lapses first, while a delivery today or earlier
            // falls through to NO_CONCESSION.
            dateToLocalDate >= today && dateFromLocalDate <= today -> when {
                willExpireSoonViaDelivery -> WILL_EXPIRE_BEFORE_DELIVERY
                else ->  NO_CONCESSION
            }
            else -> INACTIVE
        }
    }

    /**
     * The check is inclusive, so a concession ending on the delivery day still counts. The
     * parameter receives the delivery date, not always today.
     */
    private fun LocalDate.isDateToFulfilled(today: LocalDate): Boolean {
        return this >= today
    }

    /**
     * The check is inclusive, so a concession starting on the delivery day already counts.
     */
    private fun LocalDate.isDateFromFulfilled(today: LocalDate): Boolean {
        return this <= today
    }

    override fun toString(): String {
        return "Concession(autoIncrement=$autoIncrement, contractorId=$contractorId, dateTo=$dateTo, dateFrom=$dateFrom, typeNo=$typeNo, displayName=$displayName, letter=$letter, kindHint=$kindHint)"
    }
}
