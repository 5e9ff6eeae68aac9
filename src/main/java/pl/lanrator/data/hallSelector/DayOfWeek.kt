package pl.lanrator.data.hallSelector

/** A day of a hall's opening schedule; dayNumber runs from 1 (Monday) to 7 (Sunday), as in ISO. */
enum class DayOfWeek(val dayNumber: Int) {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
}
