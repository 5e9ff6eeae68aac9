package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

class OfferOnlineFilters(): Filters(), IOfferFilters, KoinComponent {
	private val request: MutableStateFlow<OfferContractorRequest?> = MutableStateFlow(null)
	private val response: MutableStateFlow<OfferContractorWithFilters?> = MutableStateFlow(null)
	private val applicationContext: Context = get()

	val categories = Categories()

	val searchMethod = Search()

	suspend fun setSearchWithSuggestion(suggestion: Suggestion) {
		// Collect every search category entry whose name matches the suggested category
		val selectedCategories = mutableListOf<OfferCategories>()
		// Matching reads the last response cached in this object, so until a response has arrived
		// no category can match and only the phrase is applied.
		if (!suggestion.categoryName.isNullOrEmpty()) {
			response.value
				?.filterResponse
				?.searchCategories
				?.map { category ->

					category.values?.map { value ->
						if (value.name == suggestion.categoryName) {
							// Every value with the matching name is added, across all search
							// categories, so the same name under several parents yields several
							// selections.
							selectedCategories.add(
								OfferCategories(
									rootId = value.categoryId.orEmpty(),
									categoryIdPath = value.name.orEmpty(),
									categoryParentPath = category.name.orEmpty()
								)
							)
						}
					}
				}
		}

		// Wait for initialization first, or the state update could run against filters that have
		// no state yet.
		awaitInitialized()
		// Refresh is suppressed here so the phrase and category changes land as one update,
		// followed by the single explicit refresh below.
		stateUpdate(refresh = false) { states ->
			val selected = states
				.updateFilterTyped(searchMethod) { state ->
					state.copy(
						selection = suggestion.name
					)
				}

			// Returning only the phrase update keeps the current category selection; categories
			// are cleared and replaced only when the suggestion names a category that the last
			// response actually contains.
			if (suggestion.categoryName.isNullOrEmpty() || selectedCategories.isEmpty()) {
				return@stateUpdate selected
			} else {
				clearSelection(selected)
					.updateFilterTyped(categories) { state ->
						state.copy(
							selection = selectedCategories
						)
					}

			}
		}
		// Refresh runs before the global phrase and filters are saved, so the stored values match
		// the request just issued.
		refresh()
		saveGlobalPhrase()
		saveGlobalFilters()
	}

	inner class Assortment(private var initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

		/**
		 * Every item is enabled again before the base clearing runs, so no option stays disabled
		 * from an earlier response.
		 */
		override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> =
			super.clearSelection(
				state.copy(
					data = state.data.map { item -> item.copy(enabled = true) }
				)
			)

		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterListState<Data>,
			filter: OfferContractorRequest
		): OfferContractorRequest =
			if (getBaskets().type.value == BasketType.SelfService) {
				// Self-service baskets always use the fixed assortment mask
				filter.copy(
					filter = filter.filter?.copy(
						assortments = listOf("assortments_mask_387530FC-B04B-45E0-9CE2-819366B57DDD")
					)
				)
			} else {
				// Only items with a name are sent; a selection whose names are all null sends an
				// empty list. When the request has no filter, nothing is set.
				filter.copy(
					filter = filter.filter?.copy(
						assortments = state.selection.mapNotNull { it.name }
					)
				)
			}

		/**
		 * The title and tags are built from the initial selection, so chips show before any data
		 * has loaded.
		 */
		override suspend fun initialState(): FilterListState<Data> {
			val selection = initSelection ?: emptyList()
			return FilterListState(
				title = applicationContext.getString(R.string.filters_header_assortment),
				data = emptyList(),
				selection = selection,
				tags = (behavior as FilterListBehavior<Data>).createTags(selection)
			)
		}

		suspend fun setSelection(selection: List<Data>) {
			// The state update runs on the IO dispatcher, so callers may invoke this from the main
			// thread.
			withContext(Dispatchers.IO) {
				stateUpdate { states ->
					states.updateFilterTyped(this@Assortment) { state ->
						state.copy(selection = selection)
					}
				}
			}
		}
	}

	inner class Brand(private var initSelection: List<Data>?) : FilterSearchableListMethod<Data, OfferContractorRequest>() {

		override suspend fun clearSelection(state: FilterSearchableListState<Data>): FilterSearchableListState<Data> =
			super.clearSelection(
				state.copy(
					data = state.data.map { item -> item.copy(enabled = true) }
				)
			)

		override suspend fun mutate(
			context: FiltersCollectContext,
			state: FilterSearchableListState<Data>,
			filter: OfferContractorRequest
		): OfferContractorRequest =
			filter.copy(
				filter = filter.filter?.copy(
					brands = state.selection.mapNotNull { it.name }
				)
			)

		override suspend fun initialState(): FilterSearchableListState<Data> {
			val selection = initSelection ?: emptyList()
			val state = FilterSearchableListState<Data>(
				title = applicationContext.getString(R.string.offer_filter_brand),
				data = emptyList(),
				selection = selection,
				hint = applicationContext.getString(R.string.offer_filters_hint),
				selectionLabel = { count: Int, lastSelectedName: String ->
					if (count == 0) {
						""
					} else {
						// The count is passed as a string into the format resource; an empty
						// selection shows no label.
						applicationContext.getString(R.string.leaflet_filters_items_chosen, count.toString())
					}
				}
			)
			return state.copy(
				tags = (behavior as FilterSearchableListBehavior<Data>).createTags(selection, state)
			)
		}

		suspend fun setSelection(selection: List<Data>) {
			withContext(Dispatchers.IO) {
				stateUpdate { states ->
					states.updateFilterTyped(this@Brand) { state ->
						state.copy(selection = selection)
					}
				}
			}
		}
	}
}
