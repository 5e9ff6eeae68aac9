/*
 * Holds a hall-check result: a flag, true by default, and an optional response.
 */
package pl.lanrator.data.hallSelector

data class HallCheckResponse(
        val isActualHall: Boolean = true,
        val currentHallResponse: CurrentHallResponse? = null
)
