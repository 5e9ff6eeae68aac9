/*
 * Loads delivery day schedules, logistical minimums and assortments from the database into private
 * state flows, runs a sync of those three data sets, and then loads them again. The schedule and
 * assortment flows feed DeliveryScheduleFilters, and its filtered items become the day list in
 * days. Each new day list reselects the entry with the previously selected date, or today's date
 * if nothing was selected. The selected day, together with the assortments and the per-day minimum
 * groups, produces the sorted deliveries list for that day.
 */
package pl.lanrator.ui.screens.delivery.schedule.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlin.comparisons.compareBy
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.delivery.DeliveryDaySchedule
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.domain.database.dao.LogisticalMinimumDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.AssortmentsSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryScheduleSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticalMinimumSyncTask
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryData
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryDayData

@Factory
class DeliveryScheduleViewModel(
    private val logisticalMinimumDao: LogisticalMinimumDao,
    private val assortmentDao: AssortmentDao,
    val deliveryDao: DeliveryDayScheduleDao,
    private val deliveryDayScheduleDao: DeliveryDayScheduleDao,
    val syncService: SyncService,
) : HurtModel {

    /**
     * Set to true only while the sync started in init is being awaited.
     */
    val loading =
        MutableStateFlow(false)

    private val schedule =
        MutableStateFlow<List<DeliveryDaySchedule>>(
            listOf()
        )

    private val logisticalMinimum =
        MutableStateFlow<Map<Int, LogisticalMinimum>>(
            mapOf()
        )

    /**
     * Holds only the assortments that appear in at least one delivery of the loaded schedule,
     * keyed by assortment id.
     */
    private val assortments =
        MutableStateFlow<Map<Int, Assortment>>(
            mapOf()
        )

    /**
     * Receives the raw schedule and assortment flows, and days is derived from its items.
     */
    val filters =
        DeliveryScheduleFilters(
            screenModelScope,
            allDays = schedule,
            assortments = assortments
        )

    private val _selected =
        MutableStateFlow<DeliveryDayData?>(
            null
        )

    val selected =
        _selected
            .asStateFlow()

    /**
     * stateIn with Lazily starts the upstream only at the first collector, so the reselection in
     * onEach runs only once days is observed.
     */
    val days =
        filters.items
            .map {
                // The day's date comes from dateTs read as a UTC epoch. The third argument is true
                // when the day has a delivery or notification text, and the fourth is true when it
                // has notification text or any delivery with exclamationIcon set.
                it.map { item ->
                    val date =
                        item.dateTs
                            .toLocalDateTimeFromUtcEpoch()
                            .toLocalDate()

                    DeliveryDayData(
                        item,
                        date,
                        item.deliveries?.isNotEmpty() == true || item.notificationText != null,
                        item.notificationText != null || item.deliveries?.firstOrNull { it.exclamationIcon } != null,
                    )
                }
            }
            .onEach { items ->
                // keep the selection on the same date (today by default) after the list changes
                val date =
                    selected
                        .value
                        ?.date
                        ?: todayUtc()
                // If no day matches, the selection becomes null and deliveries turns empty. On the
                // next emission the date falls back to today.
                _selected.update { items.firstOrNull { it.date == date } }
            }
            .stateIn(
                screenModelScope,
                SharingStarted.Lazily,
                listOf()
            )

    /**
     * Maps a dateTs to a map of assortment id to minimum. Each minimum goes into the group of the
     * first schedule day, in list order, that has an upcoming delivery of that assortment.
     */
    private val logisticalMinimumByDay =
        combine(
            schedule,
            assortments,
            logisticalMinimum,
        ) { schedule, assortments, minimums ->
            val now = nowUtcEpoch()
            // Assortments without a stored minimum get an entry with -1.0 values, so every loaded
            // assortment lands in some group.
            assortments
                .values
                .toList()
                .map { assortment ->
                    minimums[assortment.id] ?: LogisticalMinimum(
                        assortment.id,
                        -1.0,
                        -1.0,
                        -1.0
                    )
                }
                .groupBy { minimum ->
                    val scheduleForAssortment =
                        schedule.firstOrNull {
                            // A delivery counts as upcoming only when deliveryTo is strictly after
                            // the current epoch and postponedToDate is null.
                            it.deliveries?.firstOrNull { item -> item.assortmentId == minimum.assortmentId && item.deliveryTo.toLong() > now && item.postponedToDate == null } != null
                        }

                    // -1 groups assortments without an upcoming delivery
                    scheduleForAssortment
                        ?.dateTs
                        ?: -1L
                }
                .mapValues {
                    // Assortment ids are already unique because the source map is keyed by id, so
                    // associateBy drops nothing.
                    it.value.associateBy { item ->
                        item.assortmentId
                    }
                }
        }

    /**
     * Recomputes whenever the selection, the assortments or the minimum groups change. It is empty
     * when nothing is selected. Because false sorts before true, on-time deliveries come first,
     * then those showing a missing minimum, then the rest by ascending assortment id.
     */
    val deliveries =
        combine(
            selected,
            assortments,
            logisticalMinimumByDay,
        ) { selected, assortments, _ ->
            selected
                ?.delivery
                ?.deliveries
                ?.map { delivery ->
                    val nextDelivery =
                        deliveryDao
                            .getNextDeliveryByAssortmentIdAndDeliveryTo(
                                delivery.assortmentId,
                                nowUtcEpoch()
                            )

                    val item =
                        assortments[delivery.assortmentId]

                    // Deliveries whose assortment was not loaded are dropped by filterNotNull.
                    if (item != null) {
                        val logMinimum =
                            delivery.logisticMinimum
                        val orderedNetValue =
                            delivery.orderedNetValue

                        // For example, a minimum of 500 with 320 ordered leaves 180 missing, while
                        // 600 ordered gives max(0, -100) = 0. The minimum is null if either value
                        // is absent, and the met flag defaults to false.
                        val minimum =
                            if (logMinimum == null || orderedNetValue == null) null
                            else LogisticalMinimum(
                                delivery.assortmentId,
                                logMinimum,
                                max(0.0, logMinimum - orderedNetValue),
                                orderedNetValue,
                                emptyList(),
                                delivery.logisticMinumumMet ?: false,
                            )

                        DeliveryData(
                            delivery,
                            item,
                            minimum,
                            nextDelivery
                        )
                    } else null
                }
                ?.filterNotNull()
                ?.sortedWith(
                    compareBy(
                        { it.showDeliveryOnTime.not() },
                        { it.showMissingLogisticalMinimum.not() },
                        { it.assortment.id },
                    )
                )
                ?: listOf()
        }
            .stateIn(
                screenModelScope,
                SharingStarted.Lazily,
                listOf()
            )

    init {
        // The cached rows are published before the sync, and the data is then read again after the
        // sync finishes.
        screenModelScope
            .launch {
                getDataFromDB()

                loading.value = true

                syncService
                    .start(
                        screenModelScope,
                        SyncService.TaskSpec(AssortmentsSyncTask::class, null, null),
                        SyncService.TaskSpec(LogisticalMinimumSyncTask::class, null, null),
                        SyncService.TaskSpec(DeliveryScheduleSyncTask::class, null, null)
                    ).await()

                loading.value = false

                getDataFromDB()

                // Called only after the second load, so it sees the synced data.
                filters.refreshItems()
            }
    }

    /**
     * The schedule must be read first, because the assortment filter below uses the ids taken from
     * it. Null DAO results become empty collections.
     */
    private suspend fun getDataFromDB() {
        schedule.value =
            deliveryDayScheduleDao
                .getAll()
                ?.map {
                    DeliveryDaySchedule(
                        it.daySchedule.dateTs,
                        it.daySchedule.notificationText,
                        it.daySchedule.notificationPostponeDate,
                        it.deliveries
                    )
                }
                ?: listOf()


        // May contain the same id more than once when an assortment is delivered on several days.
        val assortmentsIds =
            schedule.value.flatMap { days -> days.deliveries?.map { it.assortmentId } ?: listOf() }

        logisticalMinimum.value =
            logisticalMinimumDao
                .getAll()
                ?.associateBy { it.assortmentId }
                ?: mapOf()

        assortments.value =
            assortmentDao
                .assortments()
                ?.associateBy { it.id }
                ?.filter { assortmentsIds.contains(it.value.id) }
                ?: mapOf()
    }

    /**
     * The next days emission keeps this selection if its date is still in the list.
     */
    fun changeSelected(item: DeliveryDayData) {
        _selected.value = item
    }
}
