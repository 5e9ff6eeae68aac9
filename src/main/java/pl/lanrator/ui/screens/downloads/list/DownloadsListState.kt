/*
 * Immutable state for the downloads list; both pager values start at 1.
 */
package pl.lanrator.ui.screens.downloads.list

data class DownloadsListState(
    val hasAnyDownloadableFiles: Boolean = false,
    val showFilters: Boolean = false,
    val pagerCurrentPage: Int = 1,
    val pagerMaxPage: Int = 1,
)
