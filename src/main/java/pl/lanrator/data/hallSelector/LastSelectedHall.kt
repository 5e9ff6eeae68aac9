/*
 * Plain record of a contractor's hall choice, its selection time and a current flag.
 */
package pl.lanrator.data.hallSelector

data class LastSelectedHall(
    val autoGenerateId: Int = 0,
    var contractorId: String = "",
    var hallId: String = "",
    var timeSelected: Long = 0,
    var actualHall: Boolean = false
)
