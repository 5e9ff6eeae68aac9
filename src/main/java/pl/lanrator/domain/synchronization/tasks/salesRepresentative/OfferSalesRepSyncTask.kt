/*
 * Rebuilds the sales-rep offer data during synchronization, and decides which related sub-tasks
 * run with it. Both doWork and includedTasks read the same Arguments from the SyncState, so one
 * set of flags controls which tables are cleared and which sub-tasks are pulled in. doWork
 * optionally empties three offer tables, then asks OfferService to update the delivery and hall
 * tables and set the current offer. The task's priority is built from nested after calls over nine
 * task classes, ending at SyncTask.start().
 */
package pl.lanrator.domain.synchronization.tasks.salesRepresentative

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
import pl.lanrator.domain.synchronization.tasks.DayHitsSyncTask
import pl.lanrator.domain.synchronization.tasks.LastOrderSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferRecomendationsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.OfferRecomendationsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferTaskGroup
import pl.lanrator.domain.synchronization.tasks.PromotionHasProductInStockSyncTask
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class OfferSalesRepSyncTask(
    private val tableSwapDao: TableSwapDao,
    private val offerService: OfferService,
    private val userService: UserService
) : SyncTask(
    R.string.fetching_offer,
    priority = after(LastOrderSyncTask::class.java, after(OfferRecomendationsHallSyncTask::class.java, after(OfferRecomendationsDeliverySyncTask::class.java, after(DayHitsSyncTask::class.java,
            after(OfferSalesRepHallPriceRankSyncTask::class.java, after(OfferSalesRepDeliveryPriceRankSyncTask::class.java,
            after(OfferSalesRepHallContractorSyncTask::class.java, after(OfferSalesRepDeliveryContractorSyncTask::class.java,
            after(OfferSalesRepBaseSyncTask::class.java, SyncTask.start()))))))))),
    taskGroup = OfferTaskGroup
),
    SyncTaskParametized<OfferSalesRepSyncTask.Arguments>, KoinComponent {

    private val Log = Timber.tag("OfferSyncTask")

    /**
     * All six flags are true here, so every table clear and every sub-task is enabled unless the
     * caller's arguments turn them off.
     */
    override val defaultArguments = Arguments()

    override suspend fun doWork(state: SyncState): Result<Any> {
        return try {
            // These are the same arguments includedTasks reads, so the base sub-task and the table
            // clearing are switched together by the base flag.
            val arguments = retriveArguments(state)
            // Only a base run empties the three offer tables; with base false the updates below
            // work on the rows already there.
            if (arguments.base) {
                tableSwapDao.clearTable(offerTable)
                tableSwapDao.clearTable(offerDeliveryTable)
                tableSwapDao.clearTable(offerHallTable)
            }

            offerService.updateOfferDeliveryTable()
            offerService.updateOfferHallTable()
            // Runs only after both the delivery and hall tables have been updated.
            offerService.setCurrentOffer()

            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun includedTasks(state: SyncState, scope: Scope): List<ISyncTask> {
        // Example: Arguments(prices = true, stocks = false) gives base, both price ranks, day
        // hits, both recommendation tasks and last order, which is seven tasks, kept in the order
        // written below.
        val arguments = retriveArguments(state)
        // Each task is reused from the sync state if already present, otherwise resolved from the scope.
        return listOfNotNull(
            whenTake(arguments.base) {
                state.tasks.firstOrNull { it is OfferSalesRepBaseSyncTask }
                    ?: scope.get<OfferSalesRepBaseSyncTask>()
            },
            whenTake(arguments.contractor) {
                state.tasks.firstOrNull { it is OfferSalesRepDeliveryContractorSyncTask }
                    ?: scope.get<OfferSalesRepDeliveryContractorSyncTask>()
            },
            whenTake(arguments.contractor) {
                state.tasks.firstOrNull { it is OfferSalesRepHallContractorSyncTask }
                    ?: scope.get<OfferSalesRepHallContractorSyncTask>()
            },
            whenTake(arguments.contractor) {
                // This task is switched by the contractor flag, together with the two contractor
                // tasks.
                state.tasks.firstOrNull { it is PromotionHasProductInStockSyncTask }
                    ?: scope.get<PromotionHasProductInStockSyncTask>()
            },
            whenTake(arguments.priceRank) {
                state.tasks.firstOrNull { it is OfferSalesRepDeliveryPriceRankSyncTask }
                    ?: scope.get<OfferSalesRepDeliveryPriceRankSyncTask>()
            },
            whenTake(arguments.priceRank) {
                state.tasks.firstOrNull { it is OfferSalesRepHallPriceRankSyncTask }
                    ?: scope.get<OfferSalesRepHallPriceRankSyncTask>()
            },
            whenTake(arguments.dayHits) {
                state.tasks.firstOrNull { it is DayHitsSyncTask }
                    ?: scope.get<DayHitsSyncTask>()
            },
            whenTake(arguments.recomendations) {
                state.tasks.firstOrNull { it is OfferRecomendationsDeliverySyncTask }
                    ?: scope.get<OfferRecomendationsDeliverySyncTask>()
            },
            whenTake(arguments.recomendations) {
                state.tasks.firstOrNull { it is OfferRecomendationsHallSyncTask }
                    ?: scope.get<OfferRecomendationsHallSyncTask>()
            },
            whenTake(arguments.lastOrder) {
                state.tasks.firstOrNull { it is LastOrderSyncTask }
                    ?: scope.get<LastOrderSyncTask>()
            },
        )
    }

    /**
     * The body runs only when predicate is true, so disabled tasks are never looked up in the
     * state or resolved from the scope; the null they yield is dropped by listOfNotNull.
     */
    private fun <T> whenTake(predicate: Boolean, body: () -> T): T? {
        return if (predicate) body() else null
    }


    /**
     * Each flag defaults to true. contractor switches three sub-tasks, priceRank two,
     * recomendations two, and base, dayHits and lastOrder one each; base also decides whether
     * doWork clears the tables.
     */
    class Arguments(
        val base: Boolean = true,
        val contractor: Boolean = true,
        val priceRank: Boolean = true,
        val dayHits: Boolean = true,
        val recomendations: Boolean = true,
        val lastOrder: Boolean = true
    ) {
        /**
         * Its parameter names differ from the constructor's, so a call that uses them, such as
         * Arguments(prices = true, stocks = false), resolves to this invoke. A single offer value
         * sets both base and dayHits.
         */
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
}
