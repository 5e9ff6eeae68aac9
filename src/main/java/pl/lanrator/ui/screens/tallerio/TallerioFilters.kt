/*
 * Drives the filter panel for the tallerio list. Four filter modules (show-only flags,
 * manufacturer, brand and categories) each write their selection into a LeafletFiltersRequest.
 * That request is sent through a cache to the leaflet-filters endpoint, and the leaflet ids in the
 * response are looked up in the local database to build the item list. After each filter change,
 * the same response is fed back into every module to refresh its options, and the resulting item
 * count is stored in the states so itemsCount can reuse it. With no network the response is
 * treated as null, and the list comes out empty.
 */
package pl.lanrator.ui.screens.tallerio

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.tallerio.CategoryFilter
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.data.tallerio.LeafletFiltersRequest
import pl.lanrator.data.tallerio.LeafletFiltersResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import pl.lanrator.ui.components.shoppingMode.ShoppingMode

/**
 * Shares the items, hadAnyItems, request and activeBasket flows with the caller. Every state
 * fetched through collect or the itemsCount fallback overwrites request. activeBasket is read
 * again on every prepare and every time the cache runs its loader.
 */
class TallerioFilters(
    viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<Leaflet>> = MutableStateFlow(emptyList()),
    val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
    private val request: MutableStateFlow<LeafletFiltersRequest>,
    val activeBasket: MutableStateFlow<ShoppingMode?>
) : KoinComponent, Filters<LeafletFiltersRequest, List<Leaflet>>(viewModelScope) {
    /**
     * Injected lazily through Koin, so each service is resolved on its first .value access rather
     * than at construction.
     */
    private val api = inject<ApiHurt>()
    private val userService = inject<UserService>()
    private val tallerioDao = inject<TallerioDao>()

    /**
     * Resolved eagerly at construction, unlike the injected services above; all filter titles,
     * hints and labels are read from it.
     */
    val applicationContext: Context = get()

    /**
     * The modules are kept as fields so onFiltersUpdated can address each one in
     * updateFilterTyped, and the specs in init return these same instances.
     */
    val manufacturer = Manufacturer()
    val brand = Brand()
    internal val categories = Categories()
    val showOnly = ShowOnly()

    /**
     * COUNT keys the item count that onFiltersUpdated stores in the states' userKeys, which lets
     * itemsCount answer without another fetch.
     */
    enum class Key {
        COUNT
    }

    companion object

    /**
     * The cache is keyed by the incoming request; the sales-channel rewrite below applies only to
     * what is sent to the API.
     */
    private val cache = CacheAsyncResult<LeafletFiltersRequest, LeafletFiltersResponse>(
        {
            // DELIVERY and HALL force the matching sales channel. Any other mode, or none, sends
            // the request unchanged.
            val newRequest = when (activeBasket.value) {
                ShoppingMode.DELIVERY -> it.copy(salesChannel = SalesChannelType.DELIVERY)
                ShoppingMode.HALL -> it.copy(salesChannel = SalesChannelType.HALL)
                else -> it
            }
            api.value.getLeafletFilters(newRequest)
        })

    /**
     * Builds the base request before any module mutates it. Business unit comes from the session
     * or Cfg.bu, sales channel from the active basket's type (DELIVERY when there is no basket),
     * and branch from the session hall id or an empty string.
     */
    override suspend fun prepare(context: FiltersCollectContext): LeafletFiltersRequest {
        return LeafletFiltersRequest(
            businessUnit = userService.value.session()?.businessUnit ?: Cfg.bu,
            salesChannel = activeBasket.value?.basketType?.salesChannelType ?: SalesChannelType.DELIVERY,
            branch = userService.value.session()?.hallId ?: ""
        )
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: LeafletFiltersRequest
    ): List<Leaflet> {
        return getTallerioFiltersItems(state)
    }

    private suspend fun getLeafletFilters(request: LeafletFiltersRequest): LeafletFiltersResponse? {
        return cache.getResult(request)
    }

    private suspend fun getTallerioFiltersItems(state: LeafletFiltersRequest): List<Leaflet> {
        // The request flow is updated before the network check, so observers see the newest state
        // even when offline and no tallerio are returned.
        request.value = state
        val response = if (NetworkUtil.isNetworkAvailable()) {
            getLeafletFilters(state)
        } else null
        return getTallerioItemsList(response)
    }

    /**
     * Tallerio come from the local database by the ids the response lists, so ids missing locally
     * are dropped; a null response gives an empty id list and so an empty result.
     */
    private suspend fun getTallerioItemsList(
        response: LeafletFiltersResponse?
    ) = tallerioDao.value.getByIds(
        response?.leafletData.orEmpty().flatMap { it.tallerio.orEmpty() }
            .mapNotNull { it.leafletId }
    ).sortedBy { it.dateFrom }

    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec>
    ): Int {
        // A count stored by onFiltersUpdated wins. Otherwise the module states are turned into a
        // request and fetched in full, and the count is the list size, or 0 when offline or when
        // itemsCustom gives null. This fallback goes through getTallerioFiltersItems, so it also
        // overwrites the shared request flow.
        return states?.userKeys?.get(Key.COUNT) as Int? ?: itemsCustom(
            context,
            states,
            modules,
            { _, req ->
                if (NetworkUtil.isNetworkAvailable()) {
                    getTallerioFiltersItems(req)
                } else
                    null
            }
        )?.size ?: 0
    }

    /**
     * Runs the base update first, then fetches the filter response for the resulting states
     * through the cache. If the response is null (offline, or the cache gives null), the base
     * states are returned untouched and the modules keep their previous options.
     */
    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        state: States
    ) = super.onFiltersUpdated(context, state).let {
        val filtersResponse = itemsCustom(states = it) { _, req ->
            if (NetworkUtil.isNetworkAvailable()) getLeafletFilters(req) else null
        }
        if (filtersResponse == null) return@let it
        val itemsList = getTallerioItemsList(filtersResponse)
        // userKeys is replaced by a map holding only the new count. Each module is then rebuilt
        // from the same response in a fixed order: show-only, manufacturer, brand, categories.
        it.copy(
            userKeys = mapOf(Key.COUNT to itemsList.size),
        ).updateFilterTyped(showOnly) { ShowOnlyStateUpdate(filtersResponse)(this, it)
        }.updateFilterTyped(manufacturer) { SearchableStateUpdate(filtersResponse)(this, it)
        }.updateFilterTyped(brand) { FilterSearchableListUpdate(filtersResponse)(this, it)
        }.updateFilterTyped(categories) { FilterTreeListUpdate(filtersResponse, this@TallerioFilters)(this, it)
        }.also {
            // The reset runs in its own coroutine after a 10 ms delay, so the updated states are
            // returned to the caller before resetTemp runs.
            if (!filterId().isTemp) {
                // reset the temporary filter id shortly after the update
                scope.launch {
                    delay(10)
                    resetTemp()
                }
            }
        }
    }

    /**
     * Clears the list at once, so observers see it empty while loading. Offline, the list stays
     * empty and nothing else happens; otherwise items are reloaded and the current state is passed
     * unchanged through stateUpdate.
     */
    fun refreshItems() {
        items.value = emptyList()
        scope.launch {
            if (!NetworkUtil.isNetworkAvailable()) return@launch
            items.value = items()
            stateUpdate { this }
        }
    }

    init {
        // Spec order sets module order: show-only (header hidden), manufacturer, brand,
        // categories. Categories use CategoriesBehavior instead of the stock tree behaviour.
        filters = (
            listOf(
                spec(
                    { FilterListContent(HeaderStyle.Gone) },
                    ::FilterListBehavior,
                    { showOnly }
                ),
                spec(
                    ::FilterSearchableListContent,
                    ::FilterSearchableListBehavior,
                    { manufacturer }
                ),
                spec(
                    ::FilterSearchableListContent,
                    ::FilterSearchableListBehavior,
                    { brand }
                ),
                spec(
                    ::FilterTreeListContent,
                    ::CategoriesBehavior,
                    { categories }
                )
            )
        )
        // Every filter change reloads the items. hadAnyItems is set only while it is still null
        // and never changed here afterwards, so it records whether the first load was non-empty.
        events.onFiltersChanged = {
            items.value = items()
            if (hadAnyItems.value == null) {
                hadAnyItems.value = !items.value.isEmpty()
            }
        }
        // This init block follows every property declaration, and Kotlin runs initializers in
        // textual order, so cache and all modules exist before refreshItems starts loading.
        refreshItems()
    }

    /**
     * Brand and Manufacturer differ only in their title string and in the request field they fill.
     */
    inner class Brand : FilterSearchableListMethod<Data, LeafletFiltersRequest>() {

        override suspend fun initialState() = FilterSearchableListState<Data>(
            name = applicationContext.getString(R.string.leaflet_filter_brand),
            data = emptyList(),
            hint = applicationContext.getString(R.string.leaflet_filters_hint),
            mapUserSelectionText = { count, _ ->
                when (count) {
                    // No selection shows no summary text. Otherwise the count is formatted into
                    // the chosen-items string; for example, 3 selected entries pass "3".
                    0 -> ""
                    else -> applicationContext.getString(
                        R.string.leaflet_filters_items_chosen,
                        "$count"
                    )
                }
            }
        )

        /**
         * Before the base class clears the selection, every entry's inner item is set to selected
         * = true.
         */
        override suspend fun clearSelection(state: FilterSearchableListState<Data>) =
            super.clearSelection(state.copy(data = state.data.map { it.copy(item = it.item.copy(selected = true)) }))

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Data>,
            filter: LeafletFiltersRequest
        ): LeafletFiltersRequest {
            // Selected entries become the brand name list. Entries with a null name are dropped,
            // and an empty selection sends an empty list.
            return filter.copy(
                filters = filter.filters.copy(
                    brand = state.selection.mapNotNull { it.name }
                ))
        }
    }

    inner class Manufacturer : FilterSearchableListMethod<Data, LeafletFiltersRequest>() {

        override suspend fun initialState() = FilterSearchableListState<Data>(
            name = applicationContext.getString(R.string.leaflet_filter_manufacturer),
            data = emptyList(),
            hint = applicationContext.getString(R.string.leaflet_filters_hint),
            mapUserSelectionText = { count, _ ->
                when (count) {
                    0 -> ""
                    else -> applicationContext.getString(
                        R.string.leaflet_filters_items_chosen,
                        "$count"
                    )
                }
            }
        )

        override suspend fun clearSelection(state: FilterSearchableListState<Data>) =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(item = it.item.copy(selected = true)) },
                )
            )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<Data>,
            filter: LeafletFiltersRequest
        ): LeafletFiltersRequest {
            // Same mapping as in Brand, written into the manufacturer field instead.
            return filter.copy(
                filters = filter.filters.copy(
                    manufacturer = state.selection.mapNotNull { it.name }
                ))
        }
    }

    class ShowOnly : FilterListMethod<ShowOnly.Token, LeafletFiltersRequest>() {
        /**
         * Each token resolves its label from the Koin Context on first use and returns it from
         * toString, so any string rendering of a token shows the localized label.
         */
        enum class Token(private val displayTextRes: Int) : KoinComponent {
            NEW_TALLERIO(R.string.leaflet_filter_new_tallerio),
            ENDED_TALLERIO(R.string.leaflet_filter_ended_tallerio);

            private val displayTextDelegate = lazy { get<Context>().getString(displayTextRes) }

            val displayText: String by displayTextDelegate

            override fun toString(): String {
                return displayText
            }
        }

        /**
         * Both tokens are always offered, in declaration order.
         */
        override suspend fun initialState() = FilterListState(
            data = Token.values().map {
                FilterListItem(it, it.displayText)
            }.toList()
        )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Token>,
            filter: LeafletFiltersRequest
        ): LeafletFiltersRequest {
            // The two flags follow membership independently: selecting both sets both to true, and
            // selecting none sets both to false.
            return filter.copy(
                filterEndTallerio = state.selection.contains(Token.ENDED_TALLERIO),
                filterNewTallerio = state.selection.contains(Token.NEW_TALLERIO)
            )
        }
    }

    inner class Categories : FilterTreeListMethod<CategoryFilter, LeafletFiltersRequest>() {

        /**
         * Starts with no data and a root built from a default CategoryFilter; onFiltersUpdated
         * later rebuilds this state from the response.
         */
        override suspend fun initialState() = FilterTreeListState(
            name = applicationContext.getString(R.string.leaflet_filter_categories),
            data = emptyList(),
            root = TreeNode(CategoryFilter()),
        )

        /**
         * Clearing re-enables every list entry and sets disabled = false on every tree node, which
         * CategoriesBehavior then renders as enabled.
         */
        override suspend fun clearSelection(state: FilterTreeListState<CategoryFilter>) =
            super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isEnabled = true) },
                    root = state.root.map {
                        it.copy(disabled = false)
                    }
                )
            )

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<CategoryFilter>,
            filter: LeafletFiltersRequest
        ): LeafletFiltersRequest {
            return filter.copy(
                filters = filter.filters.copy(
                    categories =
                    if (state.selection.contains(state.root.item))
                        state.root.children.map {
                            it.item.copy(
                                selected = null,
                                disabled = null
                            )
                        }
                    else
                        state.selection.map {
                            it.copy(
                                selected = null,
                                disabled = null
                            )
                        }
                )
            )
        }
    }

    inner class CategoriesBehavior : FilterTreeListBehavior<CategoryFilter>() {
        // only nodes explicitly marked as not disabled can be selected
        override fun renderNode(
            state: FilterTreeListState<CategoryFilter>,
            node: TreeNode<CategoryFilter>
        ): FilterTreeListItem<CategoryFilter> {
            // Only isEnabled is overridden. A node whose disabled is null is rendered disabled,
            // the same as one with true.
            return super.renderNode(state, node).copy(
                isEnabled = node.item.disabled == false
            )
        }
    }
}
