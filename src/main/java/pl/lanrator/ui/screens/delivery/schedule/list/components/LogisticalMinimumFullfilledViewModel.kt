/*
 * Loads the assortment filters for one offer's assortment from the offer DAO in a background
 * coroutine and publishes them as a read-only state flow for the UI to observe.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.extractDistinctFilters

@Factory
class LogisticalMinimumFullfilledViewModel(
    val offerDao: OfferDao
) : HurtModel, KoinComponent {

    /**
     * Starts empty, so collectors see an empty list until the first load finishes; only this class
     * writes to it.
     */
    private val _assortmentFilters = MutableStateFlow<List<String>>(emptyList())
    val assortmentFilters: StateFlow<List<String>> = _assortmentFilters.asStateFlow()

    fun setAssortmentFilters(assortmentId: Int) {
        // Runs the DAO query on the IO dispatcher inside the screen model's scope, so the work
        // stops when that scope is cancelled.
        screenModelScope.launch(Dispatchers.IO) {
            val filters = offerDao.getAssortmentFiltersForOffer(assortmentId)
            // Replaces the whole list; StateFlow does not emit again when the new list equals the
            // current one.
            _assortmentFilters.value = filters.extractDistinctFilters()
        }
    }

}
