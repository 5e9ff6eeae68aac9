/*
 * Four optional dates: a filter range and a separate selection-bounds range.
 */
package pl.lanrator.domain.filters.storage

import org.threeten.bp.LocalDate

data class PromotionsFilterDate(
    val dateFrom: LocalDate?,
    val dateTo: LocalDate?,
    val selectionBoundsFrom: LocalDate?,
    val selectionBoundsTo: LocalDate?
)
