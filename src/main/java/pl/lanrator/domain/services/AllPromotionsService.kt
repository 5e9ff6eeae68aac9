/*
 * Recomputes the current promotions when the basket type changes during the main workflow, then
 * notifies listeners. init starts a collector on baskets.type, and each new value cancels any
 * unfinished earlier pass. setCurrentPromotions runs the DAO update on the IO dispatcher and then
 * emits AllPromotionsChanged.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.ui.base.now
import kotlin.time.Duration.Companion.minutes

class AllPromotionsService(
    private val tableSwapDao: TableSwapDao,
    private val baskets: Baskets,
    private val allPromotionsDao: AllPromotionsDao,
) : KoinComponent {
    /**
     * Each event's time is captured when the event is constructed, in the same unit as now().
     */
    sealed class AllPromotionsServiceEvents(val time: Long = now()) {
        class AllPromotionsChanged : AllPromotionsServiceEvents()
    }

    private val applicationService: ApplicationService by inject()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and late subscribers receive only the
     * most recent event.
     */
    private val _events = MutableSharedFlow<AllPromotionsServiceEvents>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Replayed events older than five minutes are not delivered
    val events = _events.asSharedFlow().filter { it.time > now() - 5.minutes.inWholeSeconds }

    private val scope = GlobalScope
    /**
     * Each call launches another collector, so init should run once.
     */
    fun init() {
        scope.launch {
            baskets.type.collectLatest {
                // Basket changes outside Workflow.Main are skipped, not deferred until later.
                if (applicationService.workflow.value is Workflow.Main) {
                    setCurrentPromotions()
                }
            }
        }
    }

    suspend fun setCurrentPromotions() {
        withContext(Dispatchers.IO) {
            // Reads the current basket type when it runs, not the value that triggered the
            // collector.
            allPromotionsDao.setCurrentPromotions(
                tableSwapDao = tableSwapDao,
                activeBasket = baskets.type.value.salesChannelType,
            )

            _events.tryEmit(AllPromotionsServiceEvents.AllPromotionsChanged())
        }
    }

}
