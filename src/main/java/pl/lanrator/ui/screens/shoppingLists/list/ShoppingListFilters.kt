/*
 * Drives the filter panel of one shopping list screen through three modules, sort, category tree
 * and search phrase, registered on a shared Filters base. Each module's mutate edits a
 * ShoppingListParameters built by prepare from the basket sales channel and the session hall. The
 * parameters go to the API through an async cache, and the returned ware ids are resolved against
 * the local DAO to fill the items flow. After each filter update the same response rebuilds the
 * category tree from the server's searchCategories. Text from the query flow is pushed into the
 * search module, and items is recomputed on every filter change and on refreshItems.
 */
package pl.lanrator.ui.screens.shoppingLists.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.shoppingLists.CategoryFilter
import pl.lanrator.data.shoppingLists.ListSortOptions
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListParameters
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.data.shoppingLists.ShoppingListResponse
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraContent
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListBehavior
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListContent
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListMethod
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import pl.lanrator.ui.screens.offer.filters.SortOptions

/**
 * items is written here as the output of the filtering, and query is only read. No request can
 * finish until shoppingList carries an id.
 */
class ShoppingListFilters(
    private val viewModelScope: CoroutineScope,
    val shoppingList: StateFlow<ShoppingList?>,
    val items: MutableStateFlow<List<ShoppingListProductsWithOffer>>,
    val query: MutableStateFlow<String>,
    private val baskets: Baskets,
    private val userService: UserService,
) : Filters<ShoppingListParameters, List<ShoppingListProductsWithOffer>>(viewModelScope), KoinComponent {
    //region Injected dependencies
    private val api: ApiHurt by inject()
    private val shoppingListDao: ShoppingListDao by inject()
    private val connectivityService: ConnectivityService by inject()
    //endregion

    //region Methods declarations
    val categories = Categories()
    val sort = Sort()
    val searchMethod = Search()
    //endregion

    //region Variables
    private val cache = CacheAsyncResult { parameters: ShoppingListParameters ->
        awaitInitializedShoppingListId()
        // awaitInitializedShoppingListId has returned first, so the id is set at this point. A
        // null type still serializes to an empty string through the fallback.
        api.getShoppingList(
            ShoppingListType.serialize(shoppingList.value?.type) ?: "",
            shoppingList.value?.id ?: 0,
            parameters
        )
    }
    //endregion

    init {
        // The specs are registered in the order sort, categories, search, and each pairs a UI
        // content, a behavior and the method object.
        filters = listOf(
            spec({ FilterSingleChoiceListContent<SortOptions>() }, { SortBehavior() }, { sort }),
            spec({ FilterTreeListContent<CategoryFilter>() }, { CategoriesBehavior() }, { categories }),
            spec({ FilterExtraContent<String>() }, { FilterExtraBehavior<String>() }, { searchMethod }),
        )

        // Every filter change recomputes the whole list through items(), which runs prepare, each
        // mutate and collect.
        events.onFiltersChanged = {
            items.value = items()
        }

        scope.launch {
            // collectLatest cancels a pending update when newer text arrives, so only the last
            // phrase reaches the search state.
            query.collectLatest {
                searchMethod.awaitInitialized()
                // If the search module has no state yet, the phrase is dropped rather than queued.
                val state = searchMethod.state() ?: return@collectLatest
                searchMethod.updateState(state.copy(data = it))
            }
        }

        // The first load runs at construction. It does nothing while offline.
        refreshItems()
    }

    override suspend fun collect(context: FiltersCollectContext, data: ShoppingListParameters): List<ShoppingListProductsWithOffer> {
        // When offline the result is null, so ids is empty and the DAO lookup has nothing to
        // match.
        val result = if (!connectivityService.isOnline.value) null else getShoppingListFilters(data)
        val products = result?.products ?: emptyList()
        val ids = products.map { it.wareId }
        val all =
            shoppingListDao.getProductsByIds(ids, shoppingList.value?.id ?: 0)

        // The output follows the API's order, not the DAO's. For example, ids [7, 3, 9] with local
        // rows for 3 and 7 yield [7, 3]: ids with no local row are skipped, and a repeated id adds
        // the same row again.
        val offers = mutableListOf<ShoppingListProductsWithOffer>()
        for (id in ids) {
            all.firstOrNull { it.product.wareId == id }?.let(offers::add)
        }

        return offers
    }

    private suspend fun awaitInitializedShoppingListId() {
        // This polls every 10 ms with no timeout, so a list whose id stays null leaves the request
        // suspended.
        while (shoppingList.value?.id == null) {
            delay(10)
        }
    }

    private suspend fun getShoppingListFilters(request: ShoppingListParameters): ShoppingListResponse {
        // All network reads go through the cache. Only refreshItems(invalidate = true) clears it.
        return cache.getResult(request)
    }

    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>,
    ): Int {
        // The count is the size of the full filtered list, so every call costs a fetch and a DAO
        // query.
        return items(context, states, modules).size
    }

    override suspend fun onFiltersUpdated(context: FilterUpdateContext, states: States): States {
        // The base update runs first, and the category tree is rebuilt from the parameters
        // produced by these states.
        val states = super.onFiltersUpdated(context, states)

        val filters = itemsCustom(states = states) { _, request ->
            val offline = !connectivityService.isOnline.value
            if (offline)
                // Offline, or with no response, the states from the base update are returned
                // unchanged and the tree keeps its old content.
                return@itemsCustom null

            getShoppingListFilters(request)
        } ?: return states

        val newStates = states
            .updateFilterTyped(categories) { state ->
                val all =
                    (filters.searchCategories?.flatMap {
                        (it.products ?: emptyList()).map { product ->
                            return@map CategoryFilter(
                                it.name ?: "",
                                product.name ?: "",
                                product.categoryId ?: "",
                                product.selected ?: false,
                                product.disabled ?: false
                            )
                        }
                    } ?: emptyList())

                if (state == null)
                    // If the categories module has no state, it is left without one.
                    return@updateFilterTyped null

                // Categories are nested by level ("01" > "02" > "03"); a child's id starts with its parent's id
                val root = TreeNode(
                    CategoryFilter(),
                    all.filter { it.categoryLevel == "01" }.map {
                        TreeNode(
                            it,
                            all.filter { other -> other.categoryLevel == "02" && other.categoryId.startsWith(it.categoryId) }.map { other ->
                                TreeNode(
                                    other,
                                    all.filter { third -> third.categoryLevel == "03" && third.categoryId.startsWith(other.categoryId) }.map { TreeNode(it) }
                                )
                            })
                    }.toMutableList(),
                )

                // Selection comes from the server's selected flags, so the server's view replaces
                // the local selection, and the tags mirror it one to one.
                val selection = all.filter { it.selected == true }
                val updated = state.copy(
                    selection = selection,
                    tags = selection.map { FilterTag(it, it) },
                    root = root,
                )
                // The rows are re-rendered from the new tree while the current expanded set is
                // kept.
                updated.copy(data = categories.renderTree(updated, updated.expanded))
            }

        // The reset runs on its own coroutine after a 10 ms delay, so newStates is returned before
        // resetTemp executes.
        if (!filterId().isTemp)
            scope.launch {
                delay(10)
                resetTemp()
            }

        return newStates
    }


    override suspend fun prepare(context: FiltersCollectContext): ShoppingListParameters {
        // These are the defaults every module mutates: sort by name ascending, and branch "" when
        // there is no session.
        return ShoppingListParameters(
            sortOptions = ListSortOptions("name", "asc"),
            salesChannel = baskets.type.value.salesChannelType,
            branch = userService.session.value?.hallId ?: ""
        )
    }

    fun refreshItems(invalidate: Boolean = false) {
        scope.launch {
            // Offline the call returns early, so even invalidate = true leaves the cache intact.
            if (!connectivityService.isOnline.value) return@launch

            if (invalidate) cache.clear()
            items.value = items()
            // Emitting a copy of the state makes observers redraw after the reload.
            stateUpdate {
                return@stateUpdate copy()
            }
        }
    }

    //region Filter methods

    inner class SortBehavior : FilterSingleChoiceListBehavior<SortOptions>() {
        /**
         * Set on every changeState and reset only by Sort.clearSelection.
         */
        var stateChanged: Boolean = false

        /**
         * Returning 0 keeps the sort choice out of the active-attribute count.
         */
        override fun attributeCount(state: FilterSingleChoiceListState<SortOptions>): Int = 0

        override suspend fun changeState(
            state: FilterSingleChoiceListState<SortOptions>,
            change: Any,
        ) {
            super.changeState(state, change)
            stateChanged = true
        }
    }

    inner class Sort : FilterSingleChoiceListMethod<SortOptions, ShoppingListParameters>() {
        private val context: Context = get()

        override suspend fun initialState(): FilterSingleChoiceListState<SortOptions> {
            return FilterSingleChoiceListState(
                name = context.getString(R.string.sort),
                data = SortOptions.entries.map {
                    FilterSingleChoiceListItem(
                        item = it,
                        name = it.displayText,
                        icon = it.iconRes
                    )
                }.toList(),
                hint = context.getString(R.string.leaflet_filters_hint),
            )
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSingleChoiceListState<SortOptions>,
            data: ShoppingListParameters,
        ): ShoppingListParameters {
            // Only the first selected option is used, and a null orderBy or orderDir is sent as
            // "".
            return if (state.selection.isNotEmpty())
                data.copy(
                    sortOptions = ListSortOptions(
                        state.selection.first().orderBy ?: "",
                        state.selection.first().orderDir ?: "",
                    )
                )
            else data
        }

        override suspend fun updateState(updated: FilterSingleChoiceListState<SortOptions>) {
            super.updateState(updated)

            // A copy is emitted so the change propagates after the base update.
            stateUpdate {
                copy()
            }
        }

        override suspend fun clearSelection(state: FilterSingleChoiceListState<SortOptions>): FilterSingleChoiceListState<SortOptions> {
            (behavior as SortBehavior).stateChanged = false
            return preUpdateState(super.clearSelection(state))
        }
    }

    inner class CategoriesBehavior : FilterTreeListBehavior<CategoryFilter>() {
        override fun renderNode(
            state: FilterTreeListState<CategoryFilter>,
            node: TreeNode<CategoryFilter>,
        ): FilterTreeListItem<CategoryFilter> {
            // A node is enabled only when disabled is exactly false, so a null flag renders it
            // disabled.
            return super.renderNode(state, node).copy(
                isEnabled = node.item.disabled == false
            )
        }
    }

    inner class Categories : FilterTreeListMethod<CategoryFilter, ShoppingListParameters>() {
        override suspend fun initialState(): FilterTreeListState<CategoryFilter> {
            return FilterTreeListState(
                name = get<Context>().getString(R.string.leaflet_filter_categories),
                data = emptyList(),
                root = TreeNode(CategoryFilter()),
            )
        }

        override suspend fun clearSelection(state: FilterTreeListState<CategoryFilter>): FilterTreeListState<CategoryFilter> {
            // Rows and tree nodes are re-enabled before the base clear, so disabled flags from the
            // last response do not outlive the selection.
            return super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) },
                    root = state.root.map(::resetDisabled)
                )
            )
        }

        private fun resetDisabled(filter: CategoryFilter): CategoryFilter {
            return filter.copy(disabled = false)
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<CategoryFilter>,
            data: ShoppingListParameters,
        ): ShoppingListParameters {
            // Selecting the root sends every top-level category in place of the individual picks.
            val changed = if (state.selection.contains(state.root.item))
                // Both branches send copies with selected and disabled set to null.
                state.root.children.map { it.item.copy(selected = null, disabled = null) }
            else
                state.selection.map { it.copy(selected = null, disabled = null) }
            return data.copy(categories = changed)
        }
    }

    inner class Search : FilterExtraMethod<String, ShoppingListParameters>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            data: ShoppingListParameters,
        ): ShoppingListParameters {
            // With no phrase, an empty searchPhrase is sent.
            return data.copy(searchPhrase = state.data ?: "")
        }
    }

    //endregion
}
