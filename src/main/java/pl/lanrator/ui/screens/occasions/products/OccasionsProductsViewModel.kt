/*
 * Loads today's and tomorrow's occasions and the offers they list from local storage, and exposes
 * them as one state flow plus a lookup from each of tomorrow's product ids to its occasion.
 * Calling init starts a load that reads each occasion's product-id string, flattens those strings
 * into ids, fetches the matching offers sorted by name and writes everything into state in one
 * update. Only after that job ends does a second coroutine read tomorrow's occasions again to
 * build the maps. Sync state is passed straight through from the on-demand service.
 */
package pl.lanrator.ui.screens.occasions.products

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.occasions.box.OccasionsState
import pl.lanrator.ui.screens.offer.OfferSyncState

@Factory
class OccasionsProductsViewModel(
    private val dao: DailyOccasionsDao,
    private val offerDao: OfferDao,
    private val offerOnDemandService: OfferOnDemandService
) : HurtModel, KoinComponent {
    private val _state = MutableStateFlow(OccasionsState())
    val state = _state.asStateFlow()

    private val tomorrowDataMap = MutableStateFlow<Map<String, Occasion>>(emptyMap())

    private val _tomorrowProductToOccasionMap = MutableStateFlow<Map<String, Occasion>>(emptyMap())
    val tomorrowProductToOccasionMap = _tomorrowProductToOccasionMap.asStateFlow()

    val offerSyncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    private suspend fun getOccasionsFromDb() = withContext(Dispatchers.IO) {
        val todayProductsIds = dao.getProductsIdsByType(OccasionsType.TODAY)
        val tomorrowProductsIds = dao.getProductsIdsByType(OccasionsType.TOMORROW)

        val todayProductsIdsFlat = todayProductsIds.flatMapTheOccasions()
        val tomorrowProductsIdsFlat = tomorrowProductsIds.flatMapTheOccasions()

        // Copies the current state, so any fields not set here keep their values.
        _state.update {
            it.copy(
                todayOccasions = dao.getOccasionsByType(OccasionsType.TODAY),
                tomorrowOccasions = dao.getOccasionsByType(OccasionsType.TOMORROW),
                todayProducts = offerDao.getOffersByWareIds(todayProductsIdsFlat).sortedBy { it.name },
                tomorrowProducts = offerDao.getOffersByWareIds(tomorrowProductsIdsFlat).sortedBy { it.name }
            )
        }
    }

    fun init() {
        screenModelScope.launch {
            getOccasionsFromDb()
        }.invokeOnCompletion {
            screenModelScope.launch {
                withContext(Dispatchers.IO) {
                    val tomorrowOccasions = dao.getOccasionsByType(OccasionsType.TOMORROW)
                    // This reads the state that the first job wrote. If that job stored nothing,
                    // the map stays empty even when the fresh query returns rows.
                    tomorrowDataMap.value = if (!_state.value.tomorrowOccasions.isNullOrEmpty()) {
                        tomorrowOccasions.associateBy { it.id }
                    } else {
                        emptyMap()
                    }
                    // When a product id appears in several occasions, toMap keeps the last pair it
                    // sees.
                    _tomorrowProductToOccasionMap.value = tomorrowOccasions.flatMap { occasion ->
                        occasion.productsIds.orEmpty().map { productId -> productId to occasion }
                    }.toMap()
                }
            }
        }
    }

    // Each entry is a bracketed, comma-separated list of quoted ids; flattens them into one list.
    private fun List<String?>.flatMapTheOccasions(): List<String> {
        return buildList {
            this@flatMapTheOccasions.filterNotNull().forEach { raw ->
                val trimmed = raw.trim('[', ']')
                addAll(trimmed.split(",").map { diet ->
                    diet.trim().trim('"')
                })
            }
        }
    }

}
