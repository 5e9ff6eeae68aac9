/*
 * Clears the promotion search phrase and the online promotion filters in a coroutine on the IO
 * dispatcher. The call returns at once, before the clearing is done.
 */
package pl.lanrator.ui.screens.promotions.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.domain.filters.FilterService

class PromotionFilterService(private val filterService: FilterService) : KoinComponent {
    private val scope: CoroutineScope get() = GlobalScope + Dispatchers.IO

    fun clearSearchAndFilters() {
        // No Job is returned, so callers cannot wait for or cancel this work.
        scope.launch {
            Cfg.Flags.searchPromotionsPhrase = ""
            filterService.clearPromotionsOnlineFiltersDb()
        }
    }
}
