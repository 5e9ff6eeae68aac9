/*
 * Pairs the unpaginated item count with the number of available pages.
 */
package pl.lanrator.ui.screens.offer.filters

data class PaginationExtraInfo(
    val itemsCountWithoutPagination: Int,
    val maxPages: Int
)
