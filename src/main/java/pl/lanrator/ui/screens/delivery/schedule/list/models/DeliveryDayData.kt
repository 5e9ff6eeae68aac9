/*
 * Pairs a day's delivery schedule with its date; by default the day is available and shows no
 * exclamation icon.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.models

import org.threeten.bp.LocalDate
import pl.lanrator.data.delivery.DeliveryDaySchedule

data class DeliveryDayData(
    val delivery: DeliveryDaySchedule,
    val date: LocalDate,
    val deliveryAvailable: Boolean = true,
    val showExclamationIcon: Boolean = false
)
