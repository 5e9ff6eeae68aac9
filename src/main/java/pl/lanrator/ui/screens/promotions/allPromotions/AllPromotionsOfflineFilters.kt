/*
 * Builds the filters for the offline promotions list: a text search, a promotion-type list and a
 * date-range calendar, each adding WHERE clauses to a SQL query over the promotion item table.
 * prepare gives the base query. The filters narrow it, and collect runs the built SQL through the
 * DAO behind a CacheAsyncResult. Whenever filter states change, the rows are published to items,
 * and the type list is recounted against the other filters. Stored type and duration selections
 * are reused only while the filter service reports them present in the database.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemTableImpl
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemTable as allPromotionsItemTable
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterSpec
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.Filters.States
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.groupBy
import pl.lanrator.domain.filters.removeOrderBy
import pl.lanrator.domain.filters.where
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.domain.filters.storage.durationPromotionsOffline
import pl.lanrator.domain.filters.storage.typePromotionsOffline
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.atEndOfDay
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.toLocalDate
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarModule
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListModule
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.screens.promotions.IPromotionsFilters
import kotlin.text.Regex

/**
 * Takes the live search phrase from query and exposes the filtered rows in items; the filter
 * methods are inner classes, so they share the DAO, the filter service and the PI-aliased table.
 */
class AllPromotionsOfflineFilters(
	viewModelScope: CoroutineScope,
	val items: MutableStateFlow<List<AllPromotionsItem>> = MutableStateFlow(emptyList()),
	private val query: MutableStateFlow<String>
) : Filters<Query, List<AllPromotionsItem>>(viewModelScope), IPromotionsFilters, KoinComponent {

	/**
	 * The PI prefix makes the column names match the PI alias used in every FROM clause below, and
	 * the cast expects withPrefix to return the implementation type.
	 */
	companion object {
		// Promotion item table with columns aliased as "PI"
		private val itemTable = allPromotionsItemTable
			.withPrefix("PI") as AllPromotionsItemTableImpl
		internal val PI get() = itemTable
	}

	/**
	 * Resolved from Koin at construction and used for the filter titles.
	 */
	private val applicationContext: Context = get()
	internal val dao: AllPromotionsDao by inject()
	internal val filtersService: FilterService by inject()

	val search = Search()
	/**
	 * The list and calendar filters are seeded with the selections the filter service holds for
	 * the offline promotions.
	 */
	internal val durationTime = DurationTime(filtersService.durationPromotionsOffline)
	val promotionType = PromotionType(filtersService.typePromotionsOffline)

	/**
	 * The loader passes the built SQL of each Query to the DAO; collect turns a null cache result
	 * into an empty list.
	 */
	private val cache = CacheAsyncResult<Query, List<AllPromotionsItem>> { q: Query -> dao.rawQuery(q.build()) }

	override suspend fun collect(context: FiltersCollectContext, state: Query): List<AllPromotionsItem> {
		return cache.getResult(state) ?: emptyList()
	}

	init {

		// Search is registered without factories, while the type list and the calendar get their
		// own content and behavior factories.
		filters = listOf(
			spec { search },
			spec(ListContentFactory, ListBehaviorFactory) { promotionType },
			spec(CalendarContentFactory, CalendarBehaviorFactory) { durationTime }
		)

		// Every filter change reruns items() and publishes the rows to the shared items flow.
		events.onFiltersChanged = { items.value = items() }

		scope.launch { refresh() }

		// The phrase is applied only from three characters on
		scope.launch {
			// collectLatest drops a pending update when a newer phrase arrives. awaitInitialized
			// keeps the update from running before the search state exists, and a missing state
			// stays null through the copy. For example, ab clears the search data and abc sets it.
			query.collectLatest { phrase ->
				search.awaitInitialized()
				stateUpdateFilter<FilterExtraState<String>>(search.id) {
					it?.copy(data = if (phrase.length < 3) null else phrase)
				}
			}
		}
	}

	private var globalLoaded = false

	/**
	 * awaitInitialized must come first so both filters already have states to update; refresh
	 * afterwards reruns the query with the updated states.
	 */
	override suspend fun loadedFromDb() {

		awaitInitialized()

		stateUpdate {
			updateFilterTyped(promotionType) { loadedFromDbFilterListState(this, it) }
				.updateFilterTyped(durationTime) { loadedFromDbCalendarState(this, it) }
		}

		setGlobalLoaded(true)

		refresh()
	}

	/**
	 * Starting query: every PI column from the aliased table, limited to rows whose
	 * hasAnyProductInStock column is 0; the filters add their clauses to it.
	 */
	override suspend fun prepare(context: FiltersCollectContext): Query {

		return Query(
			selection = "PI.*",
			from = "${itemTable.tableName} PI",
		).where("${itemTable.hasAnyProductInStock} = 0")
	}

	override suspend fun itemsCount(
		context: FiltersCollectContext,
		states: States?,
		modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>,
	): Int {
		// The count reuses the filtered query with COUNT and no ordering; an empty result counts
		// as zero.
		return itemsCustom(context, states, modules) { collectContext, query ->
			dao.rawQueryString(ItemsCountQuery()(collectContext, query).removeOrderBy().build())
		}.firstOrNull()?.toInt() ?: 0
	}

	/**
	 * The base update runs first, then onFiltersUpdatedFilterListState adjusts the type filter on
	 * its result.
	 */
	override suspend fun onFiltersUpdated(context: FilterUpdateContext, states: States): States {
		val newState = super.onFiltersUpdated(context, states)
		return newState.updateFilterTyped(promotionType) { onFiltersUpdatedFilterListState(this, it) }
	}

	/**
	 * Matches the phrase with SQL LIKE against name, id and description, all inside one OR group
	 * added to the query.
	 */
	inner class Search: FilterExtraMethod<String, Query>() {

		/**
		 * Used with matches, so only tokens made entirely of digits reach the id clause.
		 */
		private val numberLetter = Regex("\\d+")

		override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, query: Query): Query {
			if (state.data.isNullOrBlank()) return query
			// Splitting is on single spaces, and each apostrophe is doubled so the term stays
			// inside its SQL string literal.
			val searchTokens = state.data.lowercasePl().split(" ").map { it.replace("'", "''") }
			val fullSearchClause = searchTokens.joinToString(" AND ") { nameLikeClause(it) }
			val justDigitsClause = searchTokens.filter { it.matches(numberLetter) }.joinToString(" AND ") { idLikeClause(it) }
			val insideDescriptionClause = searchTokens.joinToString(" AND ") { descriptionLikeClause(it) }

			// Description matching is tried only for one-word phrases, and an empty clause is
			// dropped. Example: abc 12 gives name LIKE abc AND name LIKE 12, OR id LIKE 12. The
			// phrase abc alone gives name OR description, because it has no digit token.
			val clauses = (if (searchTokens.size == 1) listOf(fullSearchClause, justDigitsClause, insideDescriptionClause) else listOf(fullSearchClause, justDigitsClause))
				.filter { it.isNotEmpty() }.map { "($it)" }
			
			val clause = "(" + clauses.joinToString(" OR ") + ")"
			return query.where(clause)
		}

		private fun idLikeClause(term: String) = "${itemTable.id} LIKE '%$term%'"

		private fun nameLikeClause(term: String) = "LOWER(${itemTable.name}) LIKE '%$term%'"

		private fun descriptionLikeClause(term: String) = "LOWER(${itemTable.description}) LIKE '%$term%'"

	}

	/**
	 * Offers the promotion types present in the table as options and keeps only rows of the
	 * selected types.
	 */
	inner class PromotionType(initSelection: List<String>?): FilterListMethod<String, Query>() {

		private var init = initSelection

		/**
		 * The stored type selection is removed through the filter service before the state is
		 * cleared.
		 */
		override suspend fun clearSelection(state: FilterListState<String>): FilterListState<String> {
			filtersService.clearPromotionFilterByPhrase("type_promotions_offline_filters")
			return super.clearSelection(state)
		}

		override suspend fun mutate(context: FiltersCollectContext, state: FilterListState<String>, query: Query): Query {
			// Selected types are OR-ed in one parenthesised group, e.g. A and B give (type = 'A'
			// OR type = 'B').
			val clause = state.selection.map { "${itemTable.type} = '$it'" }.joinToString(" OR ", "(", ")")
			return query.where(clause)
		}

		override suspend fun initialState(): FilterListState<String> {
			// The stored selection is used only while the filter service reports it in the
			// database; otherwise nothing is selected at first.
			val typesFromDB = filtersService.checkPromotionsFilterInDb("type_promotions_offline_filters")
			val init = if (typesFromDB) this.init ?: listOf() else listOf()
			// A type value may hold several types separated by |. Grouping returns each distinct
			// raw value once, which is then split, cleared of blanks, GratisMix and KUC, and
			// deduplicated. For example, rows A|B and B give A and B.
			val items = dao.rawQueryString(
					Query(
						selection = "${itemTable.type}",
						from = "${itemTable.tableName} PI",
						where = listOf("${itemTable.type} IS NOT NULL AND ${itemTable.type} != 'Price'")
					).groupBy("${itemTable.type}").build()
				).flatMap { param ->
					param.split("|")
				}.filter { it.isNotBlank() }
				.filterNot { it in listOf("GratisMix", "KUC") }
				.distinct()

			val notialowed1 = listOf(AllPromotionType.Price, AllPromotionType.GratisMix, AllPromotionType.KUC)

			// Entries whose typeName equals that of Price, GratisMix or KUC are left out, so those
			// types never get a title.
			val allPriceNorSpecial = AllPromotionType.entries.filterNot { promotion ->
				notialowed1.any { it.typeName == promotion.typeName }
			}

			// typeName is used as a string resource id; an item with no matching entry gets an
			// empty title, which sorts before every other title.
			return FilterListState(
				name = applicationContext.getString(R.string.all_promotions_type),
				data = items.map { item ->

					val title = allPriceNorSpecial.find { it.name == item }?.typeName
						?.let { globalKoin.context.getString(it) } ?: ""

					FilterListItem(
						item = item,
						name = title
					)
				}.sortedBy { it.name },
				selection = init,
				tags = (behavior as FilterListBehavior<String>).createTags(init)
			)
		}

		override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: States): States {
			// A change made by this filter itself does not recount its own options.
			if (context.filterId == id) return state
			// Options are recounted with every other filter applied but this one, so the list
			// marks as enabled only types that still have matching rows.
			val except = PromotionTypeExcept(this)
			val rawQuery = PromotionTypeRawQuery(this@AllPromotionsOfflineFilters)
			val tagsDataList = this@AllPromotionsOfflineFilters.itemsCustom(
				states = state,
				modules = { collectContext, specs -> except(collectContext, specs) },
				collect = { collectContext, query -> rawQuery(collectContext, query) },
			)

			// Same splitting and exclusions as initialState, so recounted options use the same
			// item keys.
			val newItemsList = tagsDataList
				.flatMap { param -> param.split("|") }
				.filter { it.isNotBlank() }
				.filterNot { it in listOf("GratisMix", "KUC") }
				.distinct()

			// The selection is left untouched.
			return state.updateFilterTyped(this) { listState ->
				listState?.let { PromotionTypeFilterListUpdate(newItemsList)(this, it) }
			}
		}

	}

	/**
	 * Keeps promotions whose whole period lies within the chosen days.
	 */
	internal inner class DurationTime(private val initSelection: PromotionsFilterDate?)
		: FilterCalendarMethod<PromotionsFilterDate, Query>() {

		override suspend fun clearSelection(state: FilterCalendarState<PromotionsFilterDate>): FilterCalendarState<PromotionsFilterDate> {
			filtersService.clearPromotionFilterByPhrase("duration_promotions_offline_filters")
			return super.clearSelection(state)
		}

		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterCalendarState<PromotionsFilterDate>,
			query: Query,
		): Query {

			// The from day is taken at its start and the to day at its end, so a one-day selection
			// covers that whole day; a missing date leaves that side open.
			val startUnixLocalMidnight = state.selection.from?.atStartOfDay()?.toEpochSecondsUtc()
			val endUnixLocalMidnight = state.selection.to
				?.atEndOfDay()?.toEpochSecondsUtc()

			// Only the dates that are set become conditions: from alone gives dateFrom >= start,
			// and both give dateFrom >= start AND dateTo <= end.
			val clauses = listOfNotNull(
				startUnixLocalMidnight?.let { "${itemTable.dateFrom} >= $startUnixLocalMidnight" },
				endUnixLocalMidnight?.let { "${itemTable.dateTo} <= $endUnixLocalMidnight" })
				.joinToString(prefix = "", separator = " AND ", postfix = "")

			return query.where(clauses)
		}

		override suspend fun initialState(): FilterCalendarState<PromotionsFilterDate> {

			// Bounds default to the earliest start and latest end in the table; when the DAO
			// returns null, they fall back to 30 days before and after now.
			val lowestDateToUnixDB = dao.getLowestDateFrom()?.asDate().toLocalDate() ?: nowLocalTime().minusDays(30).toLocalDate()
			val highestDateFromUnixDB = dao.getHighestDateTo()?.asDate().toLocalDate() ?: nowLocalTime().plusDays(30).toLocalDate()
			val isInDB = filtersService.checkPromotionsFilterInDb("duration_promotions_offline_filters")
			// Without a stored selection, no dates are selected and the bounds span the table's
			// range. A stored selection with null bounds also falls back to that range.
			val selection = if (isInDB) initSelection else PromotionsFilterDate(null, null, lowestDateToUnixDB, highestDateFromUnixDB)
			val selectedDateFrom = selection?.dateFrom
			val selectedDateTo = selection?.dateTo
			val boundsFrom = selection?.selectionBoundsFrom ?: lowestDateToUnixDB
			val boundsTo = selection?.selectionBoundsTo ?: highestDateFromUnixDB

			return FilterCalendarState(
				name = applicationContext.getString(R.string.all_promotions_duration_time),
				selection = CalendarData(selectedDateFrom, selectedDateTo),
				selectionBounds = CalendarData(boundsFrom, boundsTo)
			)
		}

		/**
		 * Unlike the type filter, this update runs even when the change came from this filter
		 * itself.
		 */
		override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: States) = state
			.updateFilterTyped(this) { calendarState ->
				calendarState?.let { DurationTimeFilterCalendarUpdate()(this, it) }
			}

	}

	/**
	 * Writes the flag; loadedFromDb sets it to true once stored states have been applied.
	 */
	fun setGlobalLoaded(loaded: Boolean) {
		globalLoaded = loaded
	}
}
