/*
 * Pair of optional dates that the complaints filter stores as JSON.
 */
package pl.lanrator.domain.filters.storage

import org.threeten.bp.LocalDate

data class ComplaintsFilterDate(
    val dateFrom: LocalDate?,
    val dateTo: LocalDate?,
)
