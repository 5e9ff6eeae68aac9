/*
 * Declares suspend operations to check the current hall, change it and send a hall change.
 */
package pl.lanrator.domain.hall

import pl.lanrator.data.hallSelector.HallCheckResponse

interface IHallRepository {
    suspend fun checkActualHall(): HallCheckResponse?
    suspend fun changeHall(hallId: String?)
    suspend fun putChangeHall(hallId: String?)
    suspend fun fullCheckHall(): Boolean
}
