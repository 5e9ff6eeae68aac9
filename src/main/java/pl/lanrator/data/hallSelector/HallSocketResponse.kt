/*
 * Carries a contractor id with its current and previous hall ids, each nullable.
 */
package pl.lanrator.data.hallSelector

data class HallSocketResponse(
    val contractorId: String?,
    val currentHallId: String?,
    val previousHallId: String?,
) {

}
