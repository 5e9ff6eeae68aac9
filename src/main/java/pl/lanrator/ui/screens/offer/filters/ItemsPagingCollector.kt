/*
 * Watches scroll positions and, when the position nears the end of the loaded list and more pages
 * remain, fetches the next page through ctx.items and appends it to ctx.items.value. All paging
 * state lives on the shared OfferOnlineFilters instance.
 */
package pl.lanrator.ui.screens.offer.filters

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.domain.filters.FiltersCollectContext

/**
 * Paging collector: reaguje na pozycje scrolla i dociągnie więcej itemów do listy.
 */
internal class ItemsPagingCollector(
    private val ctx: OfferOnlineFilters,
    private val scope: CoroutineScope
) : FlowCollector<Int> {

    override suspend fun emit(index: Int) {
        // A zero or negative index never triggers loading.
        if (index <= 0) return

        // With 40 items and offset 5, index 36 passes the first test. Loading also needs fewer
        // items than itemsCountWithoutPagination, an index past lastCheckPos, pages left and no
        // load in progress.
        val canLoadMore = index > ctx.items.value.size - ctx.filterPaging.config.offset &&
            ctx.items.value.size < ctx.paginationExtraInfo.value.itemsCountWithoutPagination &&
            ctx.filterPaging.lastCheckPos < index &&
            ctx.filterPaging.currentPage < ctx.paginationExtraInfo.value.maxPages &&
            !ctx.inProgressIndex

        if (!canLoadMore) return

        val prevPage = ctx.filterPaging.currentPage
        val prevCheckPos = ctx.filterPaging.lastCheckPos
        try {
            if (!ctx.connectivityService.isOnline().value) {
                // When offline, no page is fetched and paging state stays untouched.
                ctx.onLoadMoreInOffline()
            } else {
                ctx.inProgressIndex = true
                // Stan stronicowania jest przesuwany w miejscu, żeby kolejne pozycje nie pobierały tej samej strony
                val lastPage = ctx.filterPaging.apply {
                    currentPage = ctx.filterPaging.currentPage + 1
                    lastCheckPos = index
                }
                val list = ctx.items(FiltersCollectContext(mapOf("paging" to lastPage)))
                ctx.items.value = ctx.items.value + list
            }
            ctx.inProgressIndex = false
        } catch (e: CancellationException) {
            // Cancellation clears the flag but keeps any advanced page state, and the exception is
            // rethrown so the coroutine still cancels.
            ctx.inProgressIndex = false
            throw e
        } catch (e: Throwable) {
            // Any other failure rolls back the page and check position so a later index can retry
            // the same page.
            ctx.filterPaging.currentPage = prevPage
            ctx.filterPaging.lastCheckPos = prevCheckPos
            ctx.inProgressIndex = false
        }
    }
}
