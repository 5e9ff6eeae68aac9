/*
 * Holds one delivery for the details screen and works out which DeliveryScreenCase applies to it.
 * getDeliveryById fills the delivery state flow, and prepareMoreDeliveryDetail then launches
 * loaders that read delivery.value to fill the assortment, logistical-minimum and closest-delivery
 * flows. Chained combine flows turn these into booleans and then into the single case flow. The
 * loaders read delivery.value only when their coroutines run, so if that value is still null they
 * query with id 0 and zero timestamps.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreenCase
import kotlin.math.max

@Factory
class DeliveryScreenViewModel(
    val deliveryDao: DeliveryDayScheduleDao,
    val assortmentDao: AssortmentDao,
) : HurtModel {

    val delivery = MutableStateFlow<Delivery?>(null)

    /**
     * Always queried relative to the current time, unlike closestDelivery, and only this one feeds
     * isClosestDelivery.
     */
    private val realClosestDelivery = MutableStateFlow<Delivery?>(null)

    val closestDelivery = MutableStateFlow<Delivery?>(null)

    val assortment = MutableStateFlow<Assortment?>(null)

    val logisticalMinimum = MutableStateFlow<LogisticalMinimum?>(null)

    /**
     * Needs both values non-null and a match on deliveryId and dayScheduleDateTs, so the same
     * delivery id on another schedule day is not closest; emits false until both are loaded.
     */
    val isClosestDelivery =
        combine(delivery, realClosestDelivery) { delivery, closestDelivery ->
            (delivery != null && closestDelivery != null && closestDelivery.deliveryId == delivery.deliveryId && closestDelivery.dayScheduleDateTs == delivery.dayScheduleDateTs)
        }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    /**
     * && binds tighter than ||, so this holds when the delivery is closest and either no minimum
     * was built or nothing is counted against it; e.g. minimum 500 with ordered 0 gives missing
     * 500, equal to the minimum, so true.
     */
    val isClosestDeliveryWithoutOrders: StateFlow<Boolean> =
        combine(
            delivery,
            logisticalMinimum,
            isClosestDelivery
        ) { t1, t2, isClosestDelivery ->
            (t2 == null || t2.logisticMinimum != null && t2.missingToLogisticMinimum == t2.logisticMinimum) && isClosestDelivery
        }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    /**
     * Minimum met (missing at most 0) and the cut-off instant, converted to local time, already
     * lies before now.
     */
    val isReadyDeliveryAndIsAfterCutOffDate: StateFlow<Boolean> =
        combine(
            delivery,
            logisticalMinimum
        ) { delivery, logisticalMinimum ->
            (logisticalMinimum?.logisticMinimum != null && logisticalMinimum.missingToLogisticMinimum != null && logisticalMinimum.missingToLogisticMinimum!! <= 0.0) && delivery != null && delivery.cutOffDate.toLocalDateTimeFromUtcEpoch().isBefore(
                nowLocalTime()
            )
        }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    /**
     * Starts as null before the first combined emission; every boolean is recomputed against the
     * current time only when one of the five sources emits.
     */
    val case =
        combine(
            delivery,
            isClosestDelivery,
            logisticalMinimum,
            isClosestDeliveryWithoutOrders,
            isReadyDeliveryAndIsAfterCutOffDate
        ) { delivery, isClosest, logisticalMinimum, isClosestDeliveryWithoutOrders, isReadyDeliveryAndIsAfterCutOffDate ->

            val closestDeliveryWithOrdersAndIsBeforeCutOffDates =
                logisticalMinimum?.logisticMinimum != null && (logisticalMinimum?.logisticMinimum == 0.0 || logisticalMinimum?.missingToLogisticMinimum !=
                        logisticalMinimum?.logisticMinimum) && delivery != null && delivery.cutOffDate.toLocalDateTimeFromUtcEpoch()
                    .isAfter(nowLocalTime())

            // Minimum must be non-zero and missing exactly 0; e.g. minimum 500 and ordered 600
            // give max(0, -100) = 0, so ready.
            val readyDeliveryAndIsBeforeCutOffDate =
                logisticalMinimum?.logisticMinimum != null && logisticalMinimum.logisticMinimum != 0.0 && logisticalMinimum.missingToLogisticMinimum != null && logisticalMinimum.missingToLogisticMinimum == 0.0 && delivery != null && delivery.cutOffDate.toLocalDateTimeFromUtcEpoch()
                    .isAfter(nowLocalTime())

            // Also true when no logistical minimum was built at all, provided the cut-off has
            // passed.
            val isAfterCutOffDateAndLogisticalMinimumIsNotFulfilled = (logisticalMinimum == null || (logisticalMinimum.logisticMinimum != null && logisticalMinimum.missingToLogisticMinimum != null && logisticalMinimum.missingToLogisticMinimum!! > 0.0)) && delivery != null && delivery.cutOffDate.toLocalDateTimeFromUtcEpoch().isBefore(nowLocalTime())

            // The first matching branch wins, so order matters: a ready delivery (missing 0) would
            // also satisfy the orders-before-cut-off test, and is caught one branch earlier.
            when {
                // Also taken while delivery or realClosestDelivery is still null, since
                // isClosestDelivery is then false.
                isClosest == false -> DeliveryScreenCase.NotClosestDelivery
                readyDeliveryAndIsBeforeCutOffDate -> DeliveryScreenCase.ReadyDeliveryAndIsBeforeCutOffDate
                isReadyDeliveryAndIsAfterCutOffDate -> DeliveryScreenCase.ReadyDeliveryAndIsAfterCutOffDate
                closestDeliveryWithOrdersAndIsBeforeCutOffDates -> DeliveryScreenCase.ClosestDeliveryWithOrdersAndIsBeforeCutOffDate
                isClosestDeliveryWithoutOrders -> DeliveryScreenCase.ClosestDeliveryWithoutOrders
                isAfterCutOffDateAndLogisticalMinimumIsNotFulfilled -> DeliveryScreenCase.AfterCutOffDateAndLogisticalMinimumIsNotFulfilled
                else -> DeliveryScreenCase.None
            }
        }.stateIn(screenModelScope, SharingStarted.Lazily, null)

    /**
     * A missing delivery or assortment id queries id 0.
     */
    private fun loadAssortment() {
        screenModelScope.launch {
            assortment.update {
                assortmentDao.getById(delivery.value?.assortmentId ?: 0)
            }
        }
    }

    /**
     * A delivery from the past or today looks for the next one from now; a future delivery looks
     * relative to its own cut-off date and schedule date.
     */
    private fun loadClosestDelivery() {
        screenModelScope.launch {
            closestDelivery.update {
                if (delivery.value?.isFromPastOrToday() == true) {
                    deliveryDao.getNextDeliveryByAssortmentIdAndDeliveryTo(
                        assortmentId = delivery.value?.assortmentId ?: 0,
                        date = nowUtcEpoch(),
                    )
                } else {
                    deliveryDao.getNextDeliveryByAssortmentId(
                        assortmentId = delivery.value?.assortmentId ?: 0,
                        cutOffDate = delivery.value?.cutOffDate ?: 0L,
                        now = delivery.value?.dayScheduleDateTs ?: 0L,
                    )
                }
            }
        }
    }

    /**
     * Built only when both the minimum and the ordered net value are present; otherwise null,
     * which the flows above read as having no orders.
     */
    private fun loadLogisticalMinimum() {
        screenModelScope.launch {
            logisticalMinimum.update {
                if (delivery.value?.logisticMinimum != null && delivery.value?.orderedNetValue != null) {
                    LogisticalMinimum(
                        assortmentId = delivery.value?.assortmentId ?: 0,
                        logisticMinimum = delivery.value?.logisticMinimum,
                        missingToLogisticMinimum = max(
                            0.0,
                            (delivery.value?.logisticMinimum ?: 0.0) - (delivery.value?.orderedNetValue
                                ?: 0.0)
                        ),
                        isFulfilledByApi = delivery.value?.logisticMinumumMet ?: false
                    )
                } else {
                    null
                }
            }
        }
    }

    private fun getRealClosestDelivery() {
        screenModelScope.launch {
            realClosestDelivery.update {
                deliveryDao.getNextDeliveryByAssortmentIdAndDeliveryTo(
                    assortmentId = delivery.value?.assortmentId ?: 0,
                    date = nowUtcEpoch(),
                )
            }
        }
    }

    /**
     * Only replaces the delivery; prepareMoreDeliveryDetail has to be called separately to refresh
     * the dependent flows.
     */
    fun getDeliveryById(
        deliveryId: Int,
        dateTs: Long
    ) {
        screenModelScope.launch {
            delivery.update {
                deliveryDao.getById(
                    id = deliveryId,
                    date = dateTs,
                )
            }
        }
    }

    /**
     * Adds nothing beyond the base disposal.
     */
    override fun onDispose() {
        super.onDispose()
    }

    /**
     * The four loaders run as separate coroutines with no ordering among them, so the combined
     * flows may emit intermediate cases while some are still null.
     */
    fun prepareMoreDeliveryDetail() {
        loadAssortment()
        loadLogisticalMinimum()
        loadClosestDelivery()
        getRealClosestDelivery()
    }
}
