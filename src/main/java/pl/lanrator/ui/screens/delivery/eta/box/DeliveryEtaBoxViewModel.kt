/*
 * Builds the delivery ETA cards shown in a box on screen. On creation it loads stored deliveries,
 * runs a delivery ETA sync task, and loads again once that task finishes. Each stored record
 * becomes a DeliveryEtaBoxItem with its type, colours, assortment icon and any logistical-minimum
 * shortfall. The list is then sorted and published through the data and todayDeliveries state
 * flows.
 */
package pl.lanrator.ui.screens.delivery.eta.box

import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.delivery.DeliveryEtaStatusType
import pl.lanrator.data.delivery.DeliveryEtaWithDocumentsAndProducts
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.extractDistinctFilters
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

@Factory
class DeliveryEtaBoxViewModel(
    private val dao: DeliveryEtaDao,
    private val assortmentDao: AssortmentDao,
    val syncService: SyncService,
    private val offerDao: OfferDao
) : HurtModel {
    /**
     * Holds the mapped, sorted items. Each refresh replaces the whole list rather than merging
     * into it.
     */
    val data = MutableStateFlow(listOf<DeliveryEtaBoxItem>())
    /**
     * Set to the size of data after each refresh; no date filter is applied here.
     */
    val todayDeliveries = MutableStateFlow(0)

    init {
        // The first refresh shows stored rows at once, and the second picks up rows written by the
        // sync. If the await throws, the second refresh does not run.
        screenModelScope.launch {
            refresh()
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(DeliveryEtaSyncTask::class, null, null)
            ).await()
            refresh()
        }
    }

    private suspend fun mapToUiModel(items: List<DeliveryEtaWithDocumentsAndProducts>): List<DeliveryEtaBoxItem> {
        val assortments = assortmentDao.assortments()
        return items.map {

            // Planning records get the planning type; every other record is treated as on time.
            val deliveryEtaType = if (it.deliveryEta.isPlanning()) {
                PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM
            } else {
                DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME
            }

            // Planning records show the planned date, and all others show the actual delivery
            // date.
            val deliveryTime = if (it.deliveryEta.isPlanning()) {
                it.deliveryEta.plannedDeliveryDate
            } else {
                it.deliveryEta.deliveryDate
            }

            // The minimum is null when value or orderedValue is missing. For example, value 500
            // and ordered 320 give 180 missing, while ordered 600 gives 0 because of maxOf. A
            // missing assortmentId becomes 0.
            var logisticalMinimum = it.deliveryEta.logisticalMinimum?.let { lm ->
                lm.value ?: return@let null
                lm.orderedValue ?: return@let null

                LogisticalMinimum(
                    assortmentId = lm.assortmentId ?: 0,
                    logisticMinimum = lm.value,
                    missingToLogisticMinimum = maxOf(0.0, (lm.value ?: 0.0) - (lm.orderedValue ?: 0.0)),
                    valueToNextDelivery = lm.orderedValue
                )
            }

            // Filters are fetched only for unfulfilled minimums, with one offer query per such
            // item.
            if (logisticalMinimum != null && !logisticalMinimum.isFulfilled()) {
                val assortment = offerDao.getAssortmentFiltersForOffer(logisticalMinimum.assortmentId)
                logisticalMinimum.assortmentFilters = assortment.extractDistinctFilters()
            }

            // A missing deliveryNumber becomes an empty string. The sale channel text prefers
            // saleChannel over the channel's default text.
            DeliveryEtaBoxItem(
                transportId = it.deliveryEta.transportId,
                deliveryNumber = it.deliveryEta.deliveryNumber ?: "",
                type = deliveryEtaType,
                saleChannelIcon = it.deliveryEta.channel?.iconRes,
                saleChannelColor = it.deliveryEta.channel?.color ?: Color.Unspecified,
                saleChannelText = it.deliveryEta.saleChannel ?: it.deliveryEta.channel?.defaultDisplayText,
                deliveryTime = deliveryTime,
                deliveryHour = it.deliveryEta.deliveryHour,
                deliveryHourColor = when(deliveryEtaType) {
                    // On-time deliveries show the hour in green, delayed ones in red, and planning
                    // ones in black.
                    DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME -> mainGreen
                    DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY -> red
                    PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM -> black
                },
                brutto = it.deliveryEta.grossValue,
                netto = it.deliveryEta.netValue,
                status = it.deliveryEta.status,
                deliveryAddress = it.deliveryEta.address,
                assortmentName = it.deliveryEta.assortmentName,
                assortmentId = it.deliveryEta.assortment,
                assortmentIconUrl = assortments?.firstOrNull { a ->  a.id == it.deliveryEta.assortment }?.icon,
                logisticalMinimum = logisticalMinimum
            )
        }
    }

    private suspend fun refresh() {
        // A null DAO result becomes an empty list. The boolean key sorts false before true, so
        // ON_THE_WAY items come first; a null status counts as not on the way. Ties are ordered by
        // deliveryTime, ascending.
        data.value = mapToUiModel(dao.deliveriesEta() ?: emptyList()).sortedWith(
            compareBy<DeliveryEtaBoxItem> {
                it.status?.type != DeliveryEtaStatusType.ON_THE_WAY
            }.thenBy {
                it.deliveryTime
            }
        )
        // Counts every mapped item.
        todayDeliveries.value = data.value.size

    }
}
