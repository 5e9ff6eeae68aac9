/*
 * Builds the SQL query behind the order history list from a chain of filter methods and publishes
 * the resulting rows into `items`. `prepare` starts a query on the order header table, scoped to
 * the user's contractor and to the history or to-accept split. Each enabled filter's `mutate` then
 * adds its own clauses, and `collect` runs the finished query through the DAO, mapping each
 * `OrderHeader` to `OrderData`. After a change made elsewhere, list-type filters rebuild their
 * options in `onFiltersUpdated` through `itemsCustom`. Search text arrives from the `query` flow,
 * and the first load runs only after `awaitInitialized` returns.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.threeten.bp.LocalTime
import pl.lanrator.R
import pl.lanrator.data.offer.CURRENTLY_AVAILABLE_TYPE
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderTable as orderHeaderTable
import pl.lanrator.data.order.history.OrderPositionTable as orderPositionTable
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.groupBy
import pl.lanrator.domain.filters.join
import pl.lanrator.domain.filters.on
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.where
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.screens.orderHistory.components.OrderState
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

/**
 * `showHistory` and `showToAccept` pick the status restriction in `prepare`. `showHistory` also
 * decides whether the Source and ShowOnly filters exist. `query` supplies the search text.
 */
class OrderFilters(
	viewModelScope: CoroutineScope,
	val items: MutableStateFlow<List<OrderData>> = MutableStateFlow(emptyList()),
	private val showHistory: Boolean = true,
	private val showToAccept: Boolean = true,
	val query: StateFlow<String>,
) : Filters<Query, List<OrderData>>(viewModelScope), KoinComponent {
	
	private val context: Context by inject()
	internal val dao: OrderHistoryDao by inject()
	private val userService: UserService by inject()
	
	/**
	 * Kept as a field so `setShowOnlyMine` updates the same instance that was put into the filter
	 * list.
	 */
	private val showOnlyMine = ShowOnlyMine()
	
	init {
		// Held in a local so the `query` collector below updates the same instance that is
		// registered in the list.
		val searchMethod = Search()
		
		// `listOfNotNull` drops every spec whose `takeIf` is false. Source appears only with
		// history. ShowOnlyMine appears only for sales representatives. ShowOnly appears only with
		// history for other users. `isSalesRepresentative.value` is read once here, so a later
		// change to it does not alter this list.
		filters = (
			listOfNotNull(
				spec({ FilterListContent() }, { FilterListBehavior() }, { Assortment() }),
				spec({ FilterCalendarContent() }, { FilterCalendarBehavior() }, { Date() }),
				spec({ FilterListContent() }, { SalesChannelBehavior() }, { SalesChanel() }),
				spec({ FilterListContent() }, { FilterListBehavior() }, { Source() })
					.takeIf { showHistory },
				spec({ FilterListContent() }, { FilterListBehavior() }, { Status() }),
				spec { searchMethod },
				spec { showOnlyMine }.takeIf { userService.isSalesRepresentative.value },
				spec(
					{ FilterListContent(HeaderStyle.NormalWithoutOpenToggle) },
					{ FilterListBehavior() },
					{ ShowOnly() })
					.takeIf { showHistory && !userService.isSalesRepresentative.value },
			)
		)
		
		// Every filter change recomputes the list and replaces the whole value of `items`.
		events.onFiltersChanged = {
			items.value = items()
		}
		scope.launch {
			// `collectLatest` cancels an update that is still running when newer text arrives, so
			// only the latest text is applied.
			query.collectLatest { SearchTextFilterUpdater(searchMethod)(it) }
		}
		scope.launch {
			// Runs in its own coroutine so the first load does not block the constructor; later
			// reloads come through the filters-changed callback. It waits for the filters' build: a
			// refresh that read the states before the build stored them would store them back without
			// the filters' own states, and the search would find no state to update.
			awaitInitialized()
			refresh()
		}
	}
	
	/**
	 * Each flow maps a count from the DAO to a yes/no value. `hasAnyMineItems` is bound to the
	 * login value read when this object is built.
	 */
	val hasAnyItems: Flow<Boolean> = dao.hasAnyOrdersFlow().map { it > 0 }
	val toAcceptItems: Flow<Long> = dao.hasAnyOrdersToAcceptFlow()
	val hasAnyToAcceptItems: Flow<Boolean> = toAcceptItems.map { it > 0 }
	val hasAnyMineItems: Flow<Boolean> = dao.hasAnyMineItemsFlow(userService.login)
	
	/**
	 * `state.build()` turns the accumulated query into the SQL passed to `rawQuery`, and each
	 * header row becomes one list entry.
	 */
	override suspend fun collect(context: FiltersCollectContext, state: Query): List<OrderData> {
		val list = dao.rawQuery(
			state.build()
		)
		return list.map { header ->
			header.toOrderData()
		}
	}
	
	companion object {
		/**
		 * Table descriptors carrying the same `OH` and `OP` aliases that the SQL text in `prepare`
		 * and `Search` uses.
		 */
		internal val OH = orderHeaderTable.withPrefix("OH")
		internal val OP = orderPositionTable.withPrefix("OP")
	}
	
	
	/**
	 * Null columns fall back to fixed values: 0 for dates and value, an empty string for text, and
	 * false for flags. `canPickup` is always false. A status chip is built only when `statusLabel`
	 * is present.
	 */
	private fun OrderHeader.toOrderData(): OrderData {
		return OrderData(
			idx = idx,
			header = this,
			orderModeIcon = orderModeIcon,
			orderState = statusLabel?.let {
				OrderState(
					text = it,
					color = parsedStatusColor,
					withWarning = warningIcon == true,
					tooltipText = if (hasStatusTooltipText)
						R.string.order_details_header_shortage_tag_tooltip_text
					else
						null,
				)
			},
			orderNumber = headerId.toString(),
			dateUtcEpoch = issueDate ?: 0L,
			deliveryDateUtcEpoch = realizationDate,
			value = netValue ?: 0.0,
			assortmentName = assortmentName ?: "",
			source = source ?: "",
			lockEdit = lockEdit ?: false,
			canEdit = canEdit ?: false,
			processing = processing ?: false,
			canPickup = false,
			approvalOrder = approvalOrder,
			sapOrderNumber = sapOrderNumber,
			contractorId = contractorId,
			deliveryName = deliveryName,
			deliveryShort = deliveryShort,
			branch = branch ?: "",
		)
	}
	
	/**
	 * Produces the base query that every filter's `mutate` extends. Grouping by `headerId` keeps
	 * one row per header, even after `Search` joins the position table, which can match several
	 * positions per order.
	 */
	override suspend fun prepare(context: FiltersCollectContext): Query {
		val table = OH
		return Query(
			selection = "OH.*",
			from = "${table.tableName} OH",
		).where(
			"${table.contractorId} = ?",
			userService.contractorId
		).run {
			// History without to-accept excludes the to-accept statuses. To-accept without history
			// keeps only those statuses. When both flags are true or both are false, status is not
			// restricted.
			if (showHistory && showToAccept.not()) {
				where("${table.status} NOT IN (?)", OrderHeader.TO_ACCEPT_STATUSES)
			} else if (showHistory.not() && showToAccept) {
				where("${table.status} IN (?)", OrderHeader.TO_ACCEPT_STATUSES)
			} else {
				this
			}
		}.orderBy("${table.issueDate}", asc = true)
			.groupBy("${table.headerId}")
	}
	
	/**
	 * Has an effect only when the ShowOnlyMine instance was put in the list, that is, when the
	 * user was a sales representative at construction.
	 */
	suspend fun setShowOnlyMine(mine: Boolean) {
		stateUpdate(sendEvents = false) {
			updateFilterTyped(showOnlyMine, body = ShowOnlyMineUpdate(mine))
		}
	}
	
	class Search : FilterExtraMethod<String, Query>() {
		// The search text is kept in data, not in the selection, so the method always mutates.
		override fun shouldMutate(context: FiltersCollectContext, state: FilterExtraState<String>): Boolean = true

		/**
		 * Leaves the query untouched, with no join, when the text is null or blank.
		 */
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterExtraState<String>,
			filter: Query,
		): Query {
			if (state.data.isNullOrBlank()) return filter
			
			// Quotes are doubled so every token stays inside its SQL string literal
			val tokens = state.data.lowercasePl()
				.replace("'", "''")
				.split(" ")
			
			// Both sides are lowercased: the text by `lowercasePl` and the columns by `LOWER`. For
			// example, the text "ab cd" produces `(LOWER(commodity) LIKE '%ab%' AND
			// LOWER(commodity) LIKE '%cd%') OR (the same two tests on itemName)`. Two spaces in a
			// row yield an empty token whose `'%%'` matches any non-null value.
			val commodityFilterText =
				tokens.joinToString(" AND ") { "LOWER(${OP.commodityId}) LIKE '%$it%'" }
			val itemNameFilterText =
				tokens.joinToString(" AND ") { "LOWER(${OP.itemName}) LIKE '%$it%'" }
			
			return filter
				.join("${OP.tableName} as OP")
				.on("${OH.headerId} = ${OP.orderHeaderId}")
				.where("($commodityFilterText OR $itemNameFilterText)")
		}
	}
	
	/**
	 * Keeps orders whose status label is among the selected ones.
	 */
	inner class Status : FilterListMethod<String, Query>() {
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterListState<String>,
			filter: Query,
		): Query {
			return filter.where(
				"${OH.statusLabel} IN (?)",
				state.selection.map { it }
			)
		}
		
		override suspend fun initialState(): FilterListState<String> {
			return FilterListState(
				name = context.getString(R.string.filters_header_status),
			)
		}
		
		override suspend fun onFiltersUpdated(
			context: FilterUpdateContext,
			state: Filters.States
		): Filters.States {
			// The filter that triggered the update keeps its own options as they are. Only the
			// other filters rebuild their lists.
			if (context.filterId == id) return state
			
			val statuses = filters.itemsCustom(
				states = state,
				modules = StatusExceptFilter(this),
				collect = StatusRawQuery(this@OrderFilters),
			)
			
			// The statuses gathered through `itemsCustom` replace this filter's list. A missing
			// state stays null.
			return state.updateFilterTyped(this) { it?.let { list -> StatusFilterListUpdate(statuses)(this, list) } }
		}
	}
	
	/**
	 * Restricts orders by issue date. Either bound may be null, leaving that side of the range
	 * open.
	 */
	internal inner class Date : FilterCalendarMethod<String, Query>() {
		override suspend fun initialState(): FilterCalendarState<String> {
			return FilterCalendarState(
				name = context.getString(R.string.filters_header_date),
			)
		}
		
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterCalendarState<String>,
			filter: Query,
		): Query {
			var query = filter
			val from = state.selection.from
			if (from != null) {
				val filterText = "${OH.issueDate} >= ?"
				query = query.where(filterText, from.atStartOfDay().toEpochSecondsUtc())
			}
			val to = state.selection.to
			if (to != null) {
				val filterText = "${OH.issueDate} <= ?"
				// Using `LocalTime.MAX` makes the end day inclusive. A range covering a single day
				// gives `issueDate` from 00:00 up to 23:59:59.999999999 of that day, both
				// converted to UTC epoch seconds.
				query = query.where(filterText, to.atTime(LocalTime.MAX).toEpochSecondsUtc())
			}
			return query
		}
	}
	
	/**
	 * Keeps orders whose source is among the selected ones. Options are rebuilt from the other
	 * filters, as in `Status`.
	 */
	inner class Source : FilterListMethod<String, Query>() {
		override suspend fun initialState(): FilterListState<String> {
			return FilterListState(
				name = context.getString(R.string.filters_header_source),
			)
		}
		
		override suspend fun onFiltersUpdated(
			context: FilterUpdateContext,
			state: Filters.States
		): Filters.States {
			if (context.filterId == id) return state
			
			val sources = filters.itemsCustom(
				states = state,
				modules = SourceExceptFilter(this),
				collect = SourceRawQuery(this@OrderFilters),
			)
			
			return state.updateFilterTyped(this) { it?.let { list -> SourceFilterListUpdate(sources)(this, list) } }
		}
		
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterListState<String>,
			filter: Query,
		): Query {
			return filter.where(
				"${OH.source} IN (?)",
				state.selection.map { it }
			)
		}
	}
	
	inner class SalesChanel : FilterListMethod<String, Query>() {
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterListState<String>,
			filter: Query
		): Query {
			// Values other than "Delivery", "Hall" and "Invalid" are dropped. If nothing is left,
			// no clause is added.
			var selection = state.selection
				.filter { it in listOf("Delivery", "Hall", "Invalid") }
			
			// Delivery also covers orders stored with an invalid sales channel
			if (selection.contains("Delivery")) {
				// For example, a selection of ["Delivery", "X"] becomes ["Delivery", "Invalid"].
				selection = selection + "Invalid"
			}
			
			return if (selection.isNotEmpty()) {
				filter.where(
					"${OH.salesChannel} IN (?)",
					selection
				)
			} else {
				filter
			}
		}
		
		override suspend fun initialState(): FilterListState<String> {
			return FilterListState(
				name = context.getString(R.string.filters_header_sales_channel),
			)
		}
		
		override suspend fun onFiltersUpdated(
			context: FilterUpdateContext,
			state: Filters.States
		): Filters.States {
			if (context.filterId == id) return state
			
			// Only channel types listed in `CURRENTLY_AVAILABLE_TYPE` are offered as options.
			val channels = filters.itemsCustom(
				states = state,
				modules = { fc, list -> salesChannelExceptList(fc, list) },
				collect = { fc, query -> salesChannelDataQuery(fc, query) },
			).filter { type ->
				type in CURRENTLY_AVAILABLE_TYPE
			}
			
			return state.updateFilterTyped(this) { it?.let { list -> salesChannelStateUpdate(this, list, channels) } }
		}
	}
	
	/**
	 * Tags for "Delivery" and "Hall" get localized names. Any other value gets an empty name.
	 */
	inner class SalesChannelBehavior : FilterListBehavior<String>() {
		override fun createTags(selection: List<String>): List<FilterTag> {
			return selection.map { item ->
				val tagText: String = when (item) {
					"Delivery" -> getStringResource(R.string.sales_channel_delivery)
					"Hall" -> getStringResource(R.string.sales_channel_shopping_hall)
					else -> ""
				}
				FilterTag(
					item = item,
					name = tagText
				)
			}
		}
	}
	
	inner class Assortment : FilterListMethod<String, Query>() {
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterListState<String>,
			filter: Query,
		): Query {
			return if (userService.isSalesRepresentative.value) {
				filter.where(
					"${OH.assortmentName} IN (?)",
					state.selection.map { it }
				)
			} else {
				filter.where(
					"${OH.assortmentName} IN (?)",
					state.selection.map { it }
				)
			}
		}
		
		override suspend fun initialState(): FilterListState<String> {
			return FilterListState(
				name = get<Context>().getString(R.string.filters_header_assortment),
			)
		}
		
		override suspend fun onFiltersUpdated(
			context: FilterUpdateContext,
			state: Filters.States
		): Filters.States {
			if (context.filterId == id) return state
			
			// Blank assortment names are dropped, so they never show up as options.
			val assortments = filters.itemsCustom(
				states = state,
				modules = { fc, list -> AssortmentDataFilter(this)(fc, list) },
				collect = { fc, query -> assortmentDataQuery(fc, query) },
			)
				.filter { assortment ->
					assortment.isNotBlank()
				}
			
			return state.updateFilterTyped(this) { it?.let { list -> AssortmentFilterStateUpdate(assortments)(this, list) } }
		}
	}
	
	/**
	 * Offers only the EDITABLE token. When it is selected, only orders with `canEdit` equal to 1
	 * remain.
	 */
	inner class ShowOnly : FilterListMethod<Token, Query>(), KoinComponent {
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterListState<Token>,
			filter: Query,
		): Query {
			return if (Token.EDITABLE in state.selection) {
				filter.where("${OH.canEdit} == 1")
			} else {
				filter
			}
		}
		
		override suspend fun initialState(): FilterListState<Token> {
			return FilterListState(
				name = get<Context>().getString(R.string.filters_header_show),
				data = listOf(
					FilterListItem(
						Token.EDITABLE
					),
				)
			)
		}
		
		override suspend fun onFiltersUpdated(
			context: FilterUpdateContext,
			state: Filters.States
		): Filters.States {
			if (context.filterId == id) return state
			val canEdit = filters.itemsCustom(
				states = state,
				modules = { fc, list -> showOnlyCanEditExcept(fc, list) },
				collect = { fc, query -> showOnlyCanEditQuery(fc, query) },
			)
			// True when any row gathered with the other filters applied has `canEdit` equal to 1.
			// The flag is passed to `showOnlyStateUpdate`.
			val containsEditable = canEdit.contains(1)
			
			return state.updateFilterTyped(this) { it?.let { list -> showOnlyStateUpdate(this, list, containsEditable) } }
		}
		
	}
	
	/**
	 * Limits the list to orders placed by the logged-in user when enabled
	 */
	class ShowOnlyMine : FilterExtraMethod<Boolean, Query>(), KoinComponent {
		/**
		 * Supplies the login that `mutate` compares against the order's user column.
		 */
		private val userService: UserService by inject()

		override fun attributeCount(state: FilterExtraState<Boolean>): Int = 0
		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterExtraState<Boolean>,
			filter: Query,
		): Query {
			// If any selected value is true, the query is restricted to the current login. An
			// empty selection leaves the query unchanged.
			return if (state.selection.any { it }) {
				filter.where("${OH.user} = ?", userService.login)
			} else {
				filter
			}
		}
	}
	
	/**
	 * Tokens for selecting data to show in list
	 */
	enum class Token(private val displayTextRes: Int) : KoinComponent {
		/**
		 * The display text is resolved through Koin on first access. The enum entry then keeps it,
		 * and `toString` returns it wherever a token is turned into text.
		 */
		TO_ACCEPT(R.string.order_filter_to_accept),
		EDITABLE(R.string.order_filter_to_edit);
		
		val displayText: String by lazy {
			get<Context>().getString(displayTextRes)
		}
		
		override fun toString(): String = displayText
	}
	
	
}
