/*
 * Synchronizes the offer: its priority is a chain of nested after(...) calls naming nine sub-task
 * classes, ending at SyncTask.start(), and it joins OfferTaskGroup. The Arguments flags decide
 * which sub-tasks includedTasks adds. doWork reads the same flags from the state, clears the three
 * offer tables when the base offer is on, then rebuilds the delivery and hall offer tables and
 * sets the current offer.
 */
package pl.lanrator.domain.synchronization.tasks

import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import pl.lanrator.R
import pl.lanrator.data.offer.OfferDeliveryTable as offerDeliveryTable
import pl.lanrator.data.offer.OfferHallTable as offerHallTable
import pl.lanrator.data.offer.OfferTable as offerTable
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.synchronization.engine.ISyncTask
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.extensions.SyncTaskParametized
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class OfferSyncTask(
    private val tableSwapDao: TableSwapDao,
    private val offerService: OfferService,
    private val userService: UserService,
) : SyncTask(
    R.string.fetching_offer,
    priority = after(
        LastOrderSyncTask::class.java,
        after(
            OfferRecomendationsHallSyncTask::class.java,
            after(
                OfferRecomendationsDeliverySyncTask::class.java,
                after(
                    DayHitsSyncTask::class.java,
                    after(
                        OfferHallPriceRankSyncTask::class.java,
                        after(
                            OfferDeliveryPriceRankSyncTask::class.java,
                            after(
                                OfferHallContractorSyncTask::class.java,
                                after(
                                    OfferDeliveryContractorSyncTask::class.java,
                                    after(
                                        OfferBaseSyncTask::class.java,
                                        SyncTask.start()
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    ),
    taskGroup = OfferTaskGroup
), SyncTaskParametized<OfferSyncTask.Arguments>, KoinComponent {

    /**
     * Every flag is true, so the default run includes all ten sub-tasks: base 1, contractor 3,
     * price rank 2, day hits 1, recommendations 2, last order 1.
     */
    override val defaultArguments: Arguments = Arguments()

    /**
     * Each flag turns on a group of sub-tasks in includedTasks. Base also controls whether doWork
     * clears the offer tables.
     */
    class Arguments(
        val base: Boolean = true,
        val contractor: Boolean = true,
        val priceRank: Boolean = true,
        val dayHits: Boolean = true,
        val recomendations: Boolean = true,
        val lastOrder: Boolean = true
    ) {
        companion object {
            // The form OfferService starts the sync with: offer stands for the base offer and day
            // hits, stocks for the contractor part, prices for the price ranks, basket for the last
            // order. The sync is started whenever asked, so force changes nothing here.
            operator fun invoke(
                prices: Boolean,
                stocks: Boolean,
                basket: Boolean = true,
                offer: Boolean = true,
                recommendation: Boolean = true,
                force: Boolean = false,
            ) = Arguments(base = offer, contractor = stocks, priceRank = prices, dayHits = offer, recomendations = recommendation, lastOrder = basket)
        }
    }

    private val Log = Timber.tag("OfferSyncTask")

    /**
     * runCatching turns any exception from the DAO or service calls into a failed Result instead
     * of throwing.
     */
    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        val arguments = retriveArguments(state)
        // The tables are cleared only when the base offer is refetched. With base false, the
        // existing rows stay and the update calls below run on them.
        if (arguments.base) {
            tableSwapDao.clearTable(offerTable)
            tableSwapDao.clearTable(offerDeliveryTable)
            tableSwapDao.clearTable(offerHallTable)
        }
        // These three calls run on every sync, whatever the flags, and always in this order.
        offerService.updateOfferDeliveryTable()
        offerService.updateOfferHallTable()
        offerService.setCurrentOffer()
    }

    // Each included task is reused from the state if present, otherwise resolved from the scope.
    override suspend fun includedTasks(state: SyncState, scope: Scope): List<ISyncTask> {
        val arguments = retriveArguments(state)
        // listOfNotNull drops the nulls that whenTake returns for disabled flags. For example,
        // Arguments(prices = true, stocks = false) gives contractor false and all other flags
        // true, so the list holds 7 tasks.
        return listOfNotNull(
            whenTake(arguments.base) {
                // find matches by type and takes the first match, so a task already in the state
                // is used instead of a second instance.
                state.tasks.find { it is OfferBaseSyncTask } ?: scope.get<OfferBaseSyncTask>()
            },
            whenTake(arguments.contractor) {
                state.tasks.find { it is OfferDeliveryContractorSyncTask } ?: scope.get<OfferDeliveryContractorSyncTask>()
            },
            whenTake(arguments.contractor) {
                state.tasks.find { it is OfferHallContractorSyncTask } ?: scope.get<OfferHallContractorSyncTask>()
            },
            whenTake(arguments.contractor) {
                // The contractor flag also brings in this promotion task, which does not appear in
                // the priority chain above.
                state.tasks.find { it is PromotionHasProductInStockSyncTask } ?: scope.get<PromotionHasProductInStockSyncTask>()
            },
            whenTake(arguments.priceRank) {
                state.tasks.find { it is OfferDeliveryPriceRankSyncTask } ?: scope.get<OfferDeliveryPriceRankSyncTask>()
            },
            whenTake(arguments.priceRank) {
                state.tasks.find { it is OfferHallPriceRankSyncTask } ?: scope.get<OfferHallPriceRankSyncTask>()
            },
            whenTake(arguments.dayHits) {
                // Through the invoke factory, dayHits always equals base. Only the constructor can
                // set them apart.
                state.tasks.find { it is DayHitsSyncTask } ?: scope.get<DayHitsSyncTask>()
            },
            whenTake(arguments.recomendations) {
                state.tasks.find { it is OfferRecomendationsDeliverySyncTask } ?: scope.get<OfferRecomendationsDeliverySyncTask>()
            },
            whenTake(arguments.recomendations) {
                state.tasks.find { it is OfferRecomendationsHallSyncTask } ?: scope.get<OfferRecomendationsHallSyncTask>()
            },
            whenTake(arguments.lastOrder) {
                state.tasks.find { it is LastOrderSyncTask } ?: scope.get<LastOrderSyncTask>()
            },
        )
    }

    /**
     * The body runs only when the predicate is true, so scope.get is never called for a disabled
     * task.
     */
    private fun <T> whenTake(predicate: Boolean, body: () -> T) =
        if (predicate) body() else null
}
