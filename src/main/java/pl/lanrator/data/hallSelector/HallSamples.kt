/*
 * Builds a fixed sample Hall with contact details, coordinates, an address and opening hours for
 * every day of the week.
 */
package pl.lanrator.data.hallSelector

import org.koin.core.component.KoinComponent

class HallSamples : KoinComponent {

    /**
     * Each call returns a new Hall. Times are "HH:mm:ss" strings, and every day opens at 06:00.
     * Closing is at 17:00 Monday to Wednesday, 18:00 Thursday and Friday, 13:00 Saturday and 20:00
     * Sunday.
     */
    fun sampleSimpleHall(): Hall {
        return Hall(
            id = "25481951",
            phone = "+48 123 456 789",
            email = "hall@shop.example",
            latitude = 53.1272105,
            longitude = 23.1058339,
            name = "Sample Hall",
            city = "Sample City",
            postCode = "00-001",
            street = "Sample Street",
            houseNumber = "1",
            schedule = listOf(
                Schedule(DayOfWeek.MONDAY, "06:00:00", "17:00:00"),
                Schedule(DayOfWeek.TUESDAY, "06:00:00", "17:00:00"),
                Schedule(DayOfWeek.WEDNESDAY, "06:00:00", "17:00:00"),
                Schedule(DayOfWeek.THURSDAY, "06:00:00", "18:00:00"),
                Schedule(DayOfWeek.FRIDAY, "06:00:00", "18:00:00"),
                Schedule(DayOfWeek.SATURDAY, "06:00:00", "13:00:00"),
                Schedule(DayOfWeek.SUNDAY, "06:00:00", "20:00:00"),
            )
        )
    }
}
