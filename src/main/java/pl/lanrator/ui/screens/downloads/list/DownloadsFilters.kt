/*
 * Builds the SQL query behind the downloads list from a category list filter and a text search
 * filter, and publishes the matching FileDetails rows into items. prepare gives the base query,
 * each filter's mutate narrows it, and collect runs it through DownloadsDao. Text arriving on the
 * query flow is written into the Search filter's state. The category filter recomputes its options
 * whenever another filter changes.
 */
package pl.lanrator.ui.screens.downloads.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.downloads.FileDetails
import pl.lanrator.data.downloads.FileDetailsTable as fileDetailsTable
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState

class DownloadsFilters(
	private val viewModelScope: CoroutineScope,
	val items: MutableStateFlow<List<FileDetails>> = MutableStateFlow(emptyList()),
	val query: MutableStateFlow<String>
) : Filters<Query, List<FileDetails>>(viewModelScope), KoinComponent {

	private val context: Context = get()
	private val dao: DownloadsDao = get()

	init {
		// One Search instance is kept so the query collector below updates the same object that
		// the filter list registers.
		val search = Search()
		filters =
			listOf(
				spec(::FilterListContent, ::FilterListBehavior, ::Category),
				spec { search }
			)
		

		// Each filter change re-runs the query and replaces the published list.
		events.onFiltersChanged = {
			items.value = items()
		}

		scope.launch {
			// collectLatest drops an update still waiting on awaitInitialized once newer text
			// arrives. If Search has no state yet, the text is skipped.
			query.collectLatest {
				search.awaitInitialized()
				// Get Search filter settings
				val state = search
					.state()
					?: return@collectLatest

				// Update Search filter settings
				search
					.updateState(state.copy(data = it))
			}
		}

		scope.launch {
			// Loads the first result without waiting for a filter change.
			refresh()
		}
	}

	//---------------------------------------------------------------------------------------------

	override suspend fun collect(context: FiltersCollectContext, state: Query): List<FileDetails> {
		// A null result becomes an empty list, and null rows are dropped.
		return dao.rawQuery(state.build()).orEmpty().filterNotNull()
	}

	//---------------------------------------------------------------------------------------------

	override suspend fun prepare(context: FiltersCollectContext): Query {
		// Only rows with both a creation time and a download URL are listed, ordered by creation
		// time.
		return Query(from = "${fileDetailsTable.tableName} FD")
			.where("FD.${fileDetailsTable.created} IS NOT NULL AND FD.${fileDetailsTable.fileDownloadUrl} IS NOT NULL")
			.orderBy("FD.${fileDetailsTable.created}", false)
	}

	//---------------------------------------------------------------------------------------------

	inner class Category : FilterListMethod<String, Query>() {

		/**
		 * The selected category names are bound as the argument of the IN placeholder.
		 */
		override suspend fun mutate(context: FiltersCollectContext, state: FilterListState<String>, filter: Query): Query {
			return filter
				.where("FD.${fileDetailsTable.categoryName} in (?)", state.selection.map { it })
		}

		override suspend fun initialState(): FilterListState<String> {
			return FilterListState(name = context.getString(R.string.downloads_filter_categories))
		}

		override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
			// A change made by this filter itself does not alter its own options, so the state is
			// returned unchanged.
			if (context.filterId == id) return state

			val filters = filters
			// This filter's module is excluded, so the options are the distinct non-null
			// categories left by the other filters alone. Picking one category therefore never
			// hides the rest.
			val itemsValidated = filters
				.itemsCustom(states = state, modules = { ctx, list -> ctx.except(list, id) }, collect = { collector, query ->
					dao
						.rawQueryString(
							query
								.select("FD.${fileDetailsTable.categoryName}")
								.where("${fileDetailsTable.categoryName} IS NOT NULL")
								.replaceGroupBy("FD.${fileDetailsTable.categoryName}")
								.build()
						)
						.orEmpty().filterNotNull()
				})

			return state
				.updateFilterTyped(this) { filterState ->
					val marked = (filterState ?: return@updateFilterTyped null).dataMarkEnabled(itemsValidated.map { FilterListItem(it) })
					// Sorting on the lowercasePl form makes the order ignore case, so 'audio'
					// precedes 'Books'.
					marked.copy(data = marked.data.sortedBy { it.name.lowercasePl() })
				}
		}

	}

	//---------------------------------------------------------------------------------------------

	class Search : FilterExtraMethod<String, Query>() {
		// The typed text lives in data, not in selection, so mutate is asked to run whenever text is set.
		override fun shouldMutate(context: FiltersCollectContext, state: FilterExtraState<String>) = state.hasData()

		/**
		 * Text shorter than 3 characters, or blank text, leaves the query unchanged. Otherwise
		 * each space-separated word must appear in the lowercased description, so 'Big File'
		 * becomes two LIKE clauses joined by AND.
		 */
		override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, filter: Query): Query {
			return state.data
				?.takeIf { it.length >= 3 && it.isNotBlank() }
				?.let {
					filter
						.where(
							it
								.lowercasePl()
								.split(" ")
								.joinToString(" AND ") { value ->
									// Quotes are doubled so the search text stays inside the SQL literal
									"LOWER(FD.${fileDetailsTable.description}) LIKE '%${value.replace("'", "''")}%'"
								}
						)
				}
				?: filter
		}

	}

	//---------------------------------------------------------------------------------------------

}
