/*
 * Produces the filtered list of delivery ETA box items for a screen, with one filter by sales
 * channel and one by status. prepare supplies the base query over the aliased table, each filter's
 * mutate narrows it with a where clause, and collect runs the SQL and maps every row to a box
 * item. onFiltersChanged then copies the result into the items flow. When another filter changes,
 * each filter re-queries the distinct values allowed by the other filters so its own options can
 * be marked enabled.
 */
package pl.lanrator.ui.screens.delivery.eta.list

import android.content.Context
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.delivery.DeliveryEtaResponse
import pl.lanrator.data.delivery.DeliveryEtaResponseTableImpl
import pl.lanrator.data.delivery.DeliveryEtaResponseTable as deliveryEtaResponseTable
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.base.extractDistinctFilters
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import kotlin.math.max

/**
 * Callers observe items; it starts as an empty list and only changes when onFiltersChanged runs.
 */
class DeliveryEtaFilters(
    private val viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<DeliveryEtaBoxItem>> = MutableStateFlow(emptyList())
): Filters<Query, List<DeliveryEtaBoxItem>>(viewModelScope), KoinComponent {

    /**
     * The "DE" prefix matches the alias in prepare's from clause ("tableName DE"), so column
     * references such as DE.saleChannel resolve against that alias.
     */
    internal val DE = deliveryEtaResponseTable.withPrefix("DE") as DeliveryEtaResponseTableImpl
    private val context: Context = get()
    internal val dao: DeliveryEtaDao = get()
    private val assortmentDao: AssortmentDao = get()
    internal val offerDao: OfferDao = get()

    /**
     * Starts empty rather than null, so icon lookups just find nothing until the assortments have
     * been loaded.
     */
    private var assortmentList: List<Assortment>? = emptyList()
    /**
     * Kept in a field so the first spec and the removal code below refer to the same instance and
     * the same id.
     */
    private var salesChannel = SalesChannel()

    init {
        // The sales channel spec reuses the existing instance, while Status is created through its
        // constructor reference.
        filters = listOf(
            spec(::FilterListContent, ::FilterListBehavior) { salesChannel },
            spec(::FilterListContent, ::FilterListBehavior, ::Status)
        )

        // Recomputes items from the current filter state every time the filters report a change.
        events.onFiltersChanged = {
            items.value = items()
        }

        // The assortments are loaded before refresh so the rows mapped on that refresh can already
        // find their icons.
        scope.launch {
            assortmentList= assortmentDao.assortments()
            refresh()
        }

        // Hide the sales channel filter when there are fewer than two distinct channels
        scope.launch {
            val toRemove = mutableListOf<String>()

            // A null count is treated as 0, which also removes the filter.
            if ((dao.getUniqueValuesSalesChannel() ?: 0) < 2) {
                // Waits until the filter is initialized before its id is read.
                salesChannel.awaitInitialized()
                toRemove.add(salesChannel.id)
            }

            if (toRemove.isNotEmpty()) {
                // Assigns a new filtered list instead of changing the existing one.
                val filters = this@DeliveryEtaFilters.filters.filter { it.id !in toRemove }
                this@DeliveryEtaFilters.filters = filters
            }
        }
    }

    override suspend fun prepare(context: FiltersCollectContext): Query {
        return Query(from = "${DE.tableName} DE")
    }

    /**
     * Runs the SQL built from the narrowed query and converts each returned row.
     */
    override suspend fun collect(context: FiltersCollectContext, state: Query): List<DeliveryEtaBoxItem> {
        return dao.rawQuery(state.build())
            .map(::toDeliveryEtaBoxItem)
    }

    private fun toDeliveryEtaBoxItem(it: DeliveryEtaResponse): DeliveryEtaBoxItem {
        // Planning rows get the planning type and every other row gets the on-time type.
        val etaType = if (it.isPlanning()) {
            DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM
        } else {
            DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME
        }

        // Planning rows show the planned date, all others the actual delivery date.
        val etaDate = if (it.isPlanning()) it.plannedDeliveryDate else it.deliveryDate

        // Built only when both value and ordered value are present. The shortfall is clamped at
        // zero: value 500 with 320 ordered gives 180, and 600 ordered gives 0. A missing
        // assortment id becomes 0.
        val logisticalMinimum =
            it.logisticalMinimum?.let {
                val value = it.value
                val orderedValue = it.orderedValue

                if (value != null && orderedValue != null) {
                    var assortmentId = it.assortmentId ?: 0
                    val logisticalMinimumValue = value
                    val logisticalMinimumOrderedValue = orderedValue
                    val logisticalMinimumDifference =
                        max(0.0, logisticalMinimumValue - logisticalMinimumOrderedValue)

                    LogisticalMinimum(
                        assortmentId,
                        logisticalMinimumValue,
                        logisticalMinimumDifference,
                        logisticalMinimumOrderedValue
                    )
                } else null
            }

        // Only unfulfilled minima load their assortment filters. The load runs on IO after the
        // item has been returned, so assortmentFilters is filled in later on the same object.
        if (logisticalMinimum?.isFulfilled() == false) {
            // The local copy gives a non-null value that the launched lambda can capture.
            val logisticalMinimum = logisticalMinimum
            scope.launch(Dispatchers.IO) {
                logisticalMinimum.assortmentFilters = offerDao.getAssortmentFiltersForOffer(logisticalMinimum.assortmentId).extractDistinctFilters()
            }
        }

        // A missing delivery number becomes an empty string.
        val number = it.deliveryNumber ?: ""
        val salesChannel = it.channel
        val salesIcon = salesChannel?.iconRes
        // Rows without a channel get an unspecified color.
        val color = salesChannel?.color ?: Color.Unspecified
        // The row's own channel text takes precedence over the channel's default display text.
        val salesChannelName = it.saleChannel ?: salesChannel?.defaultDisplayText


        // The hour is always deliveryHour; only the color follows the type: red for a delay, green
        // for on time, black for planning.
        val timeAndColor =
            when (etaType) {
                DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY -> it.deliveryHour to red
                DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME -> it.deliveryHour to mainGreen
                PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM -> it.deliveryHour to black
            }

        val grossValue = it.grossValue
        val netValue = it.netValue
        val status = it.status
        val address = it.address

        val assortmentName = it.assortmentName
        val assortmentId = it.assortment
        // Icons come from the assortment list loaded in init before the first refresh.
        val assortmentIcon = assortmentList?.firstOrNull { it.id == assortmentId }?.icon

        val item = DeliveryEtaBoxItem(
            it.transportId,
            number,
            etaType,
            salesIcon,
            color,
            salesChannelName,
            etaDate,
            timeAndColor.first,
            timeAndColor.second,
            grossValue,
            netValue,
            status,
            address,
            assortmentName,
            assortmentId,
            assortmentIcon,
            logisticalMinimum
        )
        return item
    }

    /**
     * Filters rows by the selected sales channel names and offers only the channels that the other
     * active filters still allow.
     */
    inner class SalesChannel: FilterListMethod<String, Query>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<String>,
            filter: Query
        ): Query {
            val data = state.selection

            // An empty selection applies no restriction.
            if (data.isEmpty()) return filter

            val query = "${DE.saleChannel} in (?)"
            // Falls back to the unchanged query when where returns null.
            return filter.where(query, ArrayList(data)) ?: filter
        }

        override suspend fun initialState(): FilterListState<String> {
            return FilterListState(name = context.getString(R.string.filter_sales_channel))
        }

        override suspend fun onFiltersUpdated(
            context: FilterUpdateContext,
            state: Filters.States,
        ): Filters.States {
            // Changes made by this filter itself do not recompute its own options, so selecting an
            // option does not narrow its own list.
            if (context.filterId == id) return state

            // Applies every filter except this one and groups by channel, so each channel appears
            // once; rows with no channel are dropped.
            val items = filters.itemsCustom(
                states = state,
                modules = { context, filters -> context.except(filters, id) }
            ) {
                    context, filter ->
                    dao.rawQuery(filter.replaceGroupBy(DE.saleChannel).build())
                        .mapNotNull {
                            it.saleChannel
                        }
            }

            // Returns null when this filter has no state yet. Otherwise it marks options from the
            // query result and sorts them by item text.
            return state.updateFilterTyped(this) { all ->
                val items = (all ?: return@updateFilterTyped null).dataMarkEnabled(items.map { FilterListItem(it) })

                items.copy(data = items.data.sortedBy { it.item })
            }
        }
    }

    /**
     * Works the same way as SalesChannel but on the status type column.
     */
    inner class Status: FilterListMethod<String, Query>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<String>,
            filter: Query
        ): Query {
            val data = state.selection

            if (data.isEmpty()) return filter

            val query = "${DE.status.type} in (?)"
            return filter.where(query, ArrayList(data)) ?: filter
        }

        override suspend fun initialState(): FilterListState<String> {
            return FilterListState(name = context.getString(R.string.filters_header_status))
        }

        override suspend fun onFiltersUpdated(
            context: FilterUpdateContext,
            state: Filters.States,
        ): Filters.States {
            if (context.filterId == id) return state

            val items = filters.itemsCustom(
                states = state,
                modules = { context, filters -> context.except(filters, id) }
            ) { context, filter ->
                    dao.rawQuery(filter.replaceGroupBy(DE.status.type).build())
                        .mapNotNull {
                            // Rows with no status, type or status name are skipped.
                            it.status?.type?.statusName
                        }
            }

            return state.updateFilterTyped(this) { all ->
                val items = (all ?: return@updateFilterTyped null).dataMarkEnabled(items.map { FilterListItem(it) })

                // Sorted by name here, while the sales channel options are sorted by item.
                items.copy(data = items.data.sortedBy { it.name })
            }
        }
    }
}
