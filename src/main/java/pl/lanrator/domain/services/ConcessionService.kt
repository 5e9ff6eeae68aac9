/*
 * Works out which concession kinds are missing, inactive or expiring before delivery for a set of
 * products, and publishes the result through one shared state flow. Both entry points read offer
 * baselines by product id and keep concessions in one of those three states whose letter matches a
 * baseline's concession type description. They then group those concessions by kind and store each
 * kind with its availability. Each call launches its work on the IO dispatcher in the given scope
 * and returns before that work finishes, so callers must observe the flow.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ConcessionsSyncTask
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability

class ConcessionService(
    private val concessionsDao: ConcessionsDao,
    private val offerDao: OfferDao,
    private val syncService: SyncService
) {

    /**
     * Starts empty; every finished check replaces the whole map, so with overlapping calls the
     * last job to finish wins.
     */
    val missingConcessionsKind: MutableStateFlow<Map<ConcessionKind, ConcessionAvailability>> =
        MutableStateFlow(emptyMap())

    suspend fun getConcessionsForAssortments(
        assortments: List<AssortmentDetails>,
        scope: CoroutineScope
    ) {
        // Keys are the assortments and values their completion dates; assortments that are equal
        // collapse into one entry, and the date list given to getAvailability follows this map's
        // order.
        assortments.associateWith { assortment -> assortment.completionDate }.let {

            // Products with a null product id are dropped before the lookup.
            val productIds = it.map { assortmentWithDate -> assortmentWithDate.key.products }.flatten()
                .mapNotNull { basket -> basket.productId }
            // Loaded in the caller's context before launching, so the IO job reuses these
            // baselines; a null result counts as empty.
            val offerBaselines = offerDao.getOfferBaselinesByProductIds(productIds)
            // Kinds with a null key are dropped, and where several concessions share a kind only
            // the first one's availability is stored.
            scope.launch(Dispatchers.IO) {
                // Assortments without a completion date are checked against today
                missingConcessionsKind.value = concessionsDao.getList().filter { concession ->
                    concession.getAvailability(it.map { date ->
                        date.value ?: todayUtc().toEpochDay()
                    }) in listOf(
                        ConcessionAvailability.NO_CONCESSION,
                        ConcessionAvailability.INACTIVE,
                        ConcessionAvailability.WILL_EXPIRE_BEFORE_DELIVERY
                    )
                }.filter { concession ->
                    assortments.any { assortment ->
                        offerBaselines.orEmpty()
                            .map { it?.concessionType?.description }
                            .contains(concession.letter)
                    }
                }.groupBy { concession ->
                    concession.kind
                }.mapNotNull { concession ->
                    concession.key?.let { key ->
                        key to (
                                concession.value.first().getAvailability(it.map { date ->
                                    date.value ?: todayUtc().toEpochDay()
                                })
                                )
                    }
                }.toMap()
            }
        }

    }

    /**
     * Here availability is checked without dates, and the letter filter runs after grouping, so it
     * compares the kind's letter rather than each concession's.
     */
    suspend fun getConcessionsForBasket(productsIds: List<String>, scope: CoroutineScope) {
        // Concessions are synchronized before they are checked
        syncService.start(scope, SyncService.TaskSpec(ConcessionsSyncTask::class, null, null)).await()
        scope.launch(Dispatchers.IO) {
            // Baselines are read inside the IO job; null entries and a null list match no letter.
            offerDao.getOfferBaselinesByProductIds(
                productsIds
            ).let { baseline ->
                missingConcessionsKind.value = concessionsDao.getList().filter { concession ->
                        concession.getAvailability() in listOf(
                        ConcessionAvailability.NO_CONCESSION,
                        ConcessionAvailability.INACTIVE,
                        ConcessionAvailability.WILL_EXPIRE_BEFORE_DELIVERY
                    )
                }.groupBy { concession ->
                    concession.kind
                }.mapNotNull { concession ->
                    concession.key?.let { key ->
                        key to (
                                concession.value.first().getAvailability()
                                )
                    }
                }.filter { concession ->
                    baseline.orEmpty().map { it?.concessionType?.description }.contains(concession.first.letter)
                }.toMap()
            }
        }
    }

}
