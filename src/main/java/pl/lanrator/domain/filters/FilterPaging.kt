package pl.lanrator.domain.filters

/**
 * Paging position of a list loaded page by page: the current 1-based page, the page size with the
 * distance from the end at which the next page is requested, and the last index that asked for one.
 */
class FilterPaging(
    var currentPage: Int = 1,
    var config: PagingConfig = PagingConfig(50, 25),
    var lastCheckPos: Int = 0
)
