/*
 * Keeps the shared promotion box tables in step with the basket's sales channel. `init` starts a
 * collector on `baskets.type`; while the workflow is `Main`, each new type runs
 * `setCurrentPromotionBoxes`. That method fills the two shared tables from the delivery or hall
 * tables, or clears them, then emits `PromotionsChanged` into a one-item replay flow. Automatic
 * updates only start once `init` is called.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.boxes.PromotionBoxDeliveryTable as promotionBoxDeliveryTable
import pl.lanrator.data.promotions.boxes.PromotionBoxDeliveryWithProductOfferTable as promotionBoxDeliveryWithProductOfferTable
import pl.lanrator.data.promotions.boxes.PromotionBoxHallTable as promotionBoxHallTable
import pl.lanrator.data.promotions.boxes.PromotionBoxHallWithProductOfferTable as promotionBoxHallWithProductOfferTable
import pl.lanrator.data.promotions.boxes.PromotionBoxTable as promotionBoxTable
import pl.lanrator.data.promotions.boxes.PromotionBoxWithProductOfferTable as promotionBoxWithProductOfferTable
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.ui.base.now

class PromotionsService(
    private val tableSwapDao: TableSwapDao,
    private val baskets: Baskets,
) : KoinComponent {

    /**
     * The collector launched in `init` is not tied to any lifecycle, and nothing here cancels it.
     */
    private val scope = GlobalScope
    /**
     * Resolved lazily from Koin on first access, which is normally inside the collector.
     */
    internal val applicationService: ApplicationService by inject()

    /**
     * Replay 1, no extra buffer and DROP_OLDEST mean `tryEmit` never fails, and a new subscriber
     * receives only the latest event.
     */
    private val _events =
        MutableSharedFlow<PromotionServiceEvents>(1, 0, BufferOverflow.DROP_OLDEST)

    // Replayed events older than the threshold are skipped
    val events: Flow<PromotionServiceEvents> = _events.asSharedFlow().filter {
        // Example: an event stamped 1000 passes only while `now()` is below 1300.
        it.time > now() - 300
    }

    fun init() {

        scope.launch {
            baskets.type
                .collectLatest {
                    // Outside `Main`, a type change is ignored and the tables keep their old
                    // contents.
                    if (applicationService.workflow.value is Workflow.Main)
                        setCurrentPromotionBoxes()
                }
        }
    }

    suspend fun setCurrentPromotionBoxes() {
        withContext(Dispatchers.IO) {
            // Reads the current value rather than the collected one, so it also works when called
            // directly.
            when (baskets.type.value.salesChannelType) {
                SalesChannelType.DELIVERY -> {
                    tableSwapDao.copyTable(
                        promotionBoxDeliveryTable,
                        promotionBoxTable
                    )
                    tableSwapDao.copyTable(
                        promotionBoxDeliveryWithProductOfferTable,
                        promotionBoxWithProductOfferTable
                    )
                }
                SalesChannelType.HALL -> {
                    tableSwapDao.copyTable(
                        promotionBoxHallTable,
                        promotionBoxTable
                    )
                    tableSwapDao.copyTable(
                        promotionBoxHallWithProductOfferTable,
                        promotionBoxWithProductOfferTable
                    )
                }
                else -> {
                    // With any other channel, both tables are emptied and no promotion boxes
                    // remain.
                    tableSwapDao.clearTable(promotionBoxTable)
                    tableSwapDao.clearTable(promotionBoxWithProductOfferTable)
                }
            }
            // Emitted on every branch, after both tables are written.
            _events.tryEmit(PromotionServiceEvents.PromotionsChanged())
        }
    }

    /**
     * `time` is stamped when the event is created, right before emission.
     */
    sealed class PromotionServiceEvents(val time: Long = now()) {
        class PromotionsChanged : PromotionServiceEvents()
    }
}
