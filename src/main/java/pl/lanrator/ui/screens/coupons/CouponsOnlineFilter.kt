/*
 * Filters the online coupon list. Seven filter modules (sort, show-only, expiry date,
 * manufacturer, brand, categories and search phrase) each copy their selection into a
 * CouponListFilterParameters value through mutate. The coupons are then fetched from ApiSync
 * through a response cache keyed by those parameters, and the result is published to the items
 * flow. After each filter update, onFiltersUpdated fetches the response for the new states again
 * and refills each module's option data from the server's filter lists. The request and showLoader
 * flows and the cache are shared by every fetch path, and clearAllCaches empties the cache before
 * the base caches.
 */
package pl.lanrator.ui.screens.coupons

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.coupon.CouponDateOption
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.coupon.CouponListFilterParameters
import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.data.coupon.CouponSortOptions
import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.rest.cache.CacheAsyncResult
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.components.filters.components.HeaderStyle
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraContent
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState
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
import pl.lanrator.ui.components.shoppingMode.ShoppingMode

/**
 * items stays null until the first load finishes. hadAnyItems is written only once, on the first
 * filter-change callback. request mirrors the last parameters sent through getCouponsFiltersItems.
 */
class CouponsOnlineFilter(
    private val viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<CouponItem>?> = MutableStateFlow(null),
    val hadAnyItems: MutableStateFlow<Boolean?> = MutableStateFlow(null),
    private val request: MutableStateFlow<CouponListFilterParameters>,
    val onChangeItems: suspend () -> Unit = {},
    val query: MutableStateFlow<String>,
    val activeBasket: ShoppingMode?,
    private val userService: UserService,
    private val refreshState: () -> Unit = {},
    private val showLoader: MutableStateFlow<Boolean>,
) : Filters<CouponListFilterParameters, List<CouponItem>>(viewModelScope), KoinComponent {
    // These three use inject, so each is resolved on first use rather than at construction.
    private val api: ApiSync by inject()
    // get() resolves right away, so a Context must already be registered in Koin when this object
    // is built.
    val applicationContext: Context = get()
    private val baskets: Baskets by inject()
    private val connectivityService: ConnectivityService by inject()

    // Read once at construction from the active basket, which must be a BasketService or the cast
    // throws. It is used only by the cache loader's fallback branch.
    val salesChannel =
        ((baskets.active.value) as BasketService).basketType.salesChannelType

    // Fixed at construction. With no session the branch is an empty string.
    val branch: String = userService.session.value?.hallId ?: ""

    // Key.COUNT is used as a key into states.userKeys, where a precomputed item count can be
    // stored for itemsCount.
    enum class Key { COUNT }

    // Delivery lists coupons without a branch, hall uses the user's branch
    private val cache = CacheAsyncResult<CouponListFilterParameters, CouponListResponse>({ parameters ->
        when (activeBasket) {
            ShoppingMode.DELIVERY -> api.getCouponList(SalesChannelType.DELIVERY, request = parameters)
            ShoppingMode.HALL -> api.getCouponList(SalesChannelType.HALL, branch, parameters)
            else -> api.getCouponList(salesChannel, branch, parameters)
        }
    })

    // The collect path and onFiltersUpdated both fetch through this cache, so equal parameters go
    // through one shared store until clearAllCaches clears it.
    private suspend fun getCouponFilters(state: CouponListFilterParameters): CouponListResponse? =
        cache.getResult(state)

    // Raises the loader and records the parameters in request before the fetch. A response with no
    // coupons or no items gives an empty list.
    private suspend fun getCouponsFiltersItems(state: CouponListFilterParameters): List<CouponItem> {
        showLoader.value = true
        request.value = state
        val result = getCouponFilters(state)?.coupons?.items ?: emptyList()
        showLoader.value = false
        return result
    }

    // The context is ignored, and the list comes from the same fetch that drives the loader and
    // request.
    override suspend fun collect(
        context: FiltersCollectContext,
        state: CouponListFilterParameters,
    ): List<CouponItem> = getCouponsFiltersItems(state)

    override suspend fun acceptTemp() {
        super.acceptTemp()
    }

    // A count already stored under Key.COUNT wins and is returned as is. Otherwise the items are
    // fetched and counted: 12 coupons give 12, and an offline null gives 0. Counting goes through
    // getCouponsFiltersItems, so it also toggles showLoader and overwrites request.
    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec>,
    ): Int {
        states?.userKeys?.get(Key.COUNT)?.let {
            return it as Int
        }
        return itemsCustom(context, states, modules) { _, state ->
            if (!NetworkUtil.isNetworkAvailable()) {
                // offline: nothing to count
                return@itemsCustom null
            }
            getCouponsFiltersItems(state)
        }?.size ?: 0
    }

    inner class CategoriesBehavior : FilterTreeListBehavior<OfferCategories>() {
        // the root node is not counted as a selected attribute
        override fun attributeCount(state: FilterTreeListState<OfferCategories>): Int =
            super.attributeCount(state.copy(selection = state.selection.minus(state.root.item)))

        /**
         * isEnabled is false only when disabled is exactly false. Both true and null render the
         * node as enabled; for example, after clearSelection sets disabled = true, the node is
         * enabled.
         */
        override fun renderNode(
            state: FilterTreeListState<OfferCategories>,
            node: TreeNode<OfferCategories>,
        ): FilterTreeListItem<OfferCategories> =
            super.renderNode(state, node).let {
                it.copy(isEnabled = !(node.item.disabled == false))
            }
    }

    // initValue only seeds the initial selection. Later selections come from the module state.
    inner class Search(private var initValue: String? = null) :
        FilterExtraMethod<String, CouponListFilterParameters>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: CouponListFilterParameters,
        ): CouponListFilterParameters {
            // Only the first selected phrase is used. No selection writes an empty search phrase.
            val value = state.selection.firstOrNull()
            return filter.copy(filter = filter.filter.copy(searchPhrase = value ?: ""))
        }

        /**
         * Reports zero, so a search phrase never adds to the attribute count.
         */
        override fun attributeCount(state: FilterExtraState<String>): Int = 0

        // queries shorter than 3 characters are not applied
        override suspend fun initialState(): FilterExtraState<String> =
            FilterExtraState(
                selection = listOfNotNull(initValue)
                    .let {
                        // For example, "ab" gives an empty selection and "abc" gives ["abc"]. This
                        // length check applies only here, not in mutate.
                        if (initValue.let { search -> search == null || search.length < 3 }) {
                            listOf()
                        } else {
                            it
                        }
                    },
            )
    }

    inner class Categories(private var initSelection: List<OfferCategories>? = null) :
        FilterTreeListMethod<OfferCategories, CouponListFilterParameters>() {
        /**
         * Before the base clear, every data item is marked disabled = true, while the root is
         * marked disabled = false.
         */
        override suspend fun clearSelection(state: FilterTreeListState<OfferCategories>): FilterTreeListState<OfferCategories> {
            val newData = state.data.map {
                it.copy(item = it.item.copy(disabled = true))
            }
            return super.clearSelection(
                state.copy(
                    data = newData,
                    root = state.root.map { it.copy(disabled = false) }
                )
            )
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTreeListState<OfferCategories>,
            filter: CouponListFilterParameters
        ): CouponListFilterParameters {
            // selecting the root means all top-level categories
            val selection = if (state.selection.contains(state.root.item)) {
                // disabled is reset to null on each copy. Only categoryId is read afterwards, and
                // categories without an id are dropped by mapNotNull. A selected root with three
                // children that have ids gives three ids.
                state.root.children.map { treeNode ->
                    treeNode.item.copy(disabled = null)
                }
            } else {
                state.selection.map { category -> category.copy(disabled = null) }
            }
            return filter.copy(
                filter = filter.filter.copy(
                    categoriesIds = selection.mapNotNull {
                        it.categoryId
                    }
                )
            )
        }

        /**
         * data starts empty and is filled by CategoriesFilterUpdate in onFiltersUpdated. The cast
         * needs the behavior registered in init to be a FilterTreeListBehavior, which
         * CategoriesBehavior is.
         */
        override suspend fun initialState(): FilterTreeListState<OfferCategories> {
            val selection = initSelection ?: listOf()
            val state = FilterTreeListState(
                name = applicationContext.getString(R.string.coupon_filter_categories),
                data = listOf(),
                selection = selection,
                root = TreeNode(OfferCategories())
            )
            return state.copy(
                tags = (behavior as FilterTreeListBehavior<OfferCategories>).createTags(
                    selection,
                    state
                )
            )
        }
    }

    inner class Sort(
        private var initSelection: List<CouponSortOptions>? = null,
    ) : FilterSingleChoiceListMethod<CouponSortOptions, CouponListFilterParameters>() {
        /**
         * Resolved from Koin when each Sort is constructed.
         */
        private val context: Context = get()

        /**
         * Resets SortBehavior's changed flag, which means this spec's behavior must be a
         * SortBehavior. The cleared state is then passed through preUpdateState before it is
         * returned.
         */
        override suspend fun clearSelection(state: FilterSingleChoiceListState<CouponSortOptions>): FilterSingleChoiceListState<CouponSortOptions> {
            (behavior as SortBehavior).setStateChanged(false)
            return preUpdateState(super.clearSelection(state))
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSingleChoiceListState<CouponSortOptions>,
            filter: CouponListFilterParameters,
        ): CouponListFilterParameters {
            // With nothing selected, the API value of CouponSortOptions.Default is sent.
            return filter.copy(couponSortOption = (state.selection.firstOrNull()
                ?: CouponSortOptions.Default).apiValue)
        }

        /**
         * After the base update, stateUpdate { this } hands the current States back unchanged.
         */
        override suspend fun updateState(updated: FilterSingleChoiceListState<CouponSortOptions>) {
            super.updateState(updated)
            stateUpdate { this }
        }

        /**
         * The options list every CouponSortOptions entry with its title. selectionText is the
         * first selection's title, or empty.
         */
        override suspend fun initialState(): FilterSingleChoiceListState<CouponSortOptions> {
            val selection = initSelection ?: listOf()
            val state = FilterSingleChoiceListState(
                name = context.getString(R.string.sort),
                data = CouponSortOptions.entries.map {
                    FilterSingleChoiceListItem(it, it.title)
                }.toList(),
                selection = selection,
                selectionText = selection.firstOrNull()?.title ?: ""
            )
            return state.copy(
                tags = (behavior as FilterSingleChoiceListBehavior<CouponSortOptions>).createTags(
                    selection,
                    state
                )
            )
        }
    }

    // stateChanged becomes true on any changeState and is set back to false by
    // Sort.clearSelection.
    inner class SortBehavior : FilterSingleChoiceListBehavior<CouponSortOptions>() {
        private var stateChanged = false

        /**
         * Sorting never counts as an active attribute.
         */
        override fun attributeCount(state: FilterSingleChoiceListState<CouponSortOptions>): Int =
            0

        override suspend fun changeState(
            state: FilterSingleChoiceListState<CouponSortOptions>,
            change: Any,
        ) {
            super.changeState(state, change)
            stateChanged = true
        }

        // the default sort option is not shown as a tag
        override fun createTags(
            selection: List<CouponSortOptions>,
            state: FilterSingleChoiceListState<CouponSortOptions>,
        ): List<FilterTag> = super.createTags(
            selection.minus(CouponSortOptions.Default),
            state
        )

        fun setStateChanged(stateChanged: Boolean) {
            this.stateChanged = stateChanged
        }
    }

    // Options arrive later from the server's expiration dates in onFiltersUpdated, so the initial
    // data is empty.
    inner class ExpiryDate(private var initSelection: List<FilterItem>? = null) :
        FilterListMethod<FilterItem, CouponListFilterParameters>() {

        /**
         * Each option is marked selected = true before the base clear. Manufacturer and brand
         * follow the same pattern.
         */
        override suspend fun clearSelection(state: FilterListState<FilterItem>): FilterListState<FilterItem> {
            val newData = state.data.map {
                it.copy(item = it.item.copy(selected = true))
            }
            return super.clearSelection(state.copy(data = newData))
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<FilterItem>,
            filter: CouponListFilterParameters,
        ): CouponListFilterParameters {
            // Only the first selection counts. Its filterName is matched against each
            // CouponDateOption's apiName, and no selection or no match sends a null dateOption.
            val selection = state.selection.firstOrNull()
            return filter.copy(
                filter = filter.filter.copy(
                    dateOption = CouponDateOption.entries.find { it.apiName == selection?.filterName }?.apiValue
                )
            )
        }

        override suspend fun initialState(): FilterListState<FilterItem> {
            val selection = initSelection ?: listOf()
            val state = FilterListState<FilterItem>(
                name = applicationContext.getString(R.string.coupon_filter_expire_date),
                data = listOf(),
                selection = selection,
                tags = (behavior as ExpiryDateBehavior).createTags(selection)
            )
            return state
        }
    }

    inner class ExpiryDateBehavior : FilterListBehavior<FilterItem>(showCount = false) {
        /**
         * Each tag's name is the matching CouponDateOption's toString, or empty when no apiName
         * matches. The id comes from filterId.
         */
        override fun createTags(selection: List<FilterItem>): List<FilterTag> = selection.map { filter ->
            FilterTag(
                item = filter,
                name = CouponDateOption.entries.find { it.apiName == filter.filterName }
                    ?.toString() ?: "",
                id = filterId(filter)
            )
        }
    }

    // This class is nested rather than inner, so it uses nothing from the enclosing filter.
    class ShowOnly : FilterListMethod<ShowOnly.Token, CouponListFilterParameters>() {
        enum class Token(private val displayTextRes: Int) : KoinComponent {
            NOT_ACTIVE_COUPONS(R.string.coupon_filter_not_active);

            /**
             * Resolved lazily through Koin on first access, so Koin must be started before the
             * text is read.
             */
            val displayText: String by lazy { get<Context>().getString(displayTextRes) }
            override fun toString(): String = displayText
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<Token>,
            filter: CouponListFilterParameters,
        ): CouponListFilterParameters {
            // available is true only when NOT_ACTIVE_COUPONS is selected, and false otherwise,
            // including when nothing is selected.
            return filter.copy(
                filter = filter.filter.copy(
                    available = state.selection.contains(Token.NOT_ACTIVE_COUPONS)
                )
            )
        }

        /**
         * The single option is built from Token.entries. The state has no name, and its content is
         * created with HeaderStyle.Gone.
         */
        override suspend fun initialState(): FilterListState<Token> = FilterListState(
            data = Token.entries.map {
                FilterListItem(it, it.displayText)
            }.toList()
        )
    }

    inner class Manufacturer :
        FilterSearchableListMethod<FilterItem, CouponListFilterParameters>() {
        override suspend fun clearSelection(state: FilterSearchableListState<FilterItem>): FilterSearchableListState<FilterItem> {
            val newData = state.data.map {
                it.copy(item = it.item.copy(selected = true))
            }
            return super.clearSelection(state.copy(data = newData))
        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<FilterItem>,
            filter: CouponListFilterParameters,
        ): CouponListFilterParameters {
            // Every selected item's non-null filterName goes into producers. Items without a name
            // are skipped.
            val selection = state.selection.mapNotNull { it.filterName }
            return filter.copy(filter = filter.filter.copy(producers = selection))
        }

        override suspend fun initialState(): FilterSearchableListState<FilterItem> =
            FilterSearchableListState(
                name = applicationContext.getString(R.string.coupon_filter_manufacturer),
                data = emptyList(),
                hint = applicationContext.getString(R.string.coupon_filters_hint),
                mapUserSelectionText = { count, lastSelectedName ->
                    if (count == 0) {
                        ""
                    } else {
                        // For example, three chosen items fill the format argument with "3". No
                        // selection shows an empty string.
                        applicationContext.getString(R.string.coupon_filters_items_chosen, count.toString())
                    }
                })
    }

    // Mirrors Manufacturer but writes brands. It is exposed as the brand property.
    inner class FilterItemFilter :
        FilterSearchableListMethod<FilterItem, CouponListFilterParameters>() {
        override suspend fun clearSelection(state: FilterSearchableListState<FilterItem>): FilterSearchableListState<FilterItem> {
            val newData = state.data.map {
                it.copy(item = it.item.copy(selected = true))
            }
            return super.clearSelection(state.copy(data = newData))

        }

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<FilterItem>,
            filter: CouponListFilterParameters,
        ): CouponListFilterParameters {
            val selection = state.selection.mapNotNull { it.filterName }
            // Non-null filterNames of all selected items become the brands list.
            return filter.copy(filter = filter.filter.copy(brands = selection))
        }

        override suspend fun initialState(): FilterSearchableListState<FilterItem> =
            FilterSearchableListState(
                name = applicationContext.getString(R.string.coupon_filter_brand),
                data = emptyList(),
                hint = applicationContext.getString(R.string.coupon_filters_hint),
                mapUserSelectionText = { count, lastSelectedName ->
                    if (count == 0) {
                        ""
                    } else {
                        applicationContext.getString(R.string.coupon_filters_items_chosen, count.toString())
                    }
                })
    }

    // The showLoader parameter shadows the class property, so callers choose which flag is
    // toggled.
    fun refreshItems(
        invalidate: Boolean = false,
        showLoader: MutableStateFlow<Boolean>,
        withLoader: Boolean = true
    ) {
        scope.launch {
            // Nothing happens when offline. With withLoader = false the items are refreshed
            // without the loader.
            if (!connectivityService.isOnline.value) {
                return@launch
            }

            if (withLoader) showLoader.value = true

            // With invalidate, every cache is cleared before items() runs, so the coupons are
            // fetched again instead of reused.
            if (invalidate) {
                clearAllCaches()
            }

            // stateUpdate { this } follows the new items, and the loader is lowered only after
            // both steps.
            items.value = items()
            stateUpdate { this }

            if (withLoader) showLoader.value = false
        }
    }

    // Each module's mutate starts from these default-constructed parameters.
    override suspend fun prepare(context: FiltersCollectContext): CouponListFilterParameters =
        CouponListFilterParameters()

    // These properties are declared above init because Kotlin initializes in textual order. The
    // spec lambdas and onFiltersUpdated read them, so they must be set first.
    val sort = Sort()

    val expiryDate = ExpiryDate()

    val showOnly = ShowOnly()

    val manufacturer = Manufacturer()

    val brand = FilterItemFilter()

    val categories = Categories()

    val searchMethod = Search()

    init {
        // Each spec pairs content, behavior and method. The casts inside Sort, ExpiryDate and
        // Categories rely on the behaviors chosen here. Every spec is non-null, so listOfNotNull
        // keeps all seven in this order.
        filters = (
            listOfNotNull(
                spec(
                    content = { FilterSingleChoiceListContent(HeaderStyle.NormalWithoutOpenToggle) },
                    behavior = { SortBehavior() },
                    method = { sort }
                ),
                spec(
                    content = { FilterListContent(HeaderStyle.Gone) },
                    behavior = { FilterListBehavior<ShowOnly.Token>() },
                    method = { showOnly }
                ),
                spec(
                    content = { FilterListContent() },
                    behavior = { ExpiryDateBehavior() },
                    method = { expiryDate }
                ),
                spec(
                    content = { FilterSearchableListContent() },
                    behavior = { FilterSearchableListBehavior<FilterItem>() },
                    method = { manufacturer }
                ),
                spec(
                    content = { FilterSearchableListContent() },
                    behavior = { FilterSearchableListBehavior<FilterItem>() },
                    method = { brand }
                ),
                spec(
                    content = { FilterTreeListContent() },
                    behavior = { CategoriesBehavior() },
                    method = { categories }
                ),
                spec(
                    content = { FilterExtraContent() },
                    behavior = { FilterExtraBehavior<String>() },
                    method = { searchMethod }
                )
            )
        )

        this.apply {
            // onChangeItems runs only when changesMade is true, but the items are reloaded on
            // every callback. hadAnyItems is set once, from the first result: zero coupons at
            // first give false, which stays false even if later results are non-empty.
            events.onFiltersChanged = { upd: FilterUpdateContext ->
                if (upd.changesMade == true) {
                    onChangeItems()
                }
                items.value = items()
                if (hadAnyItems.value == null) {
                    hadAnyItems.value = !items.value.isNullOrEmpty()
                }
            }
        }

        // refreshState runs before the first load, and that load uses the class's own loader flag.
        refreshState()
        refreshItems(showLoader = showLoader)

        scope.launch {
            // Typing "abc" in quick succession triggers a single refresh one second after the last
            // change. collectLatest cancels a refresh still running when a newer value arrives.
            query.debounce(1000L).collectLatest {
                refresh()
            }
        }
    }

    override suspend fun onFiltersUpdated(
        context: FilterUpdateContext,
        state: Filters.States,
    ): Filters.States {
        // The base update runs first. Its states are returned unchanged if the fetch gives null,
        // for example when offline.
        var new = super.onFiltersUpdated(context, state)

        val data = itemsCustom(states = new) { _, statef ->
            if (!connectivityService.isOnline.value) {
                // offline: keep the current filter states
                return@itemsCustom null
            }
            // This path uses getCouponFilters directly, so it neither toggles showLoader nor
            // writes request.
            getCouponFilters(statef)
        } ?: return new

        // Search state passes through untouched. Show-only data is emptied when the response has
        // no coupons. Expiry, manufacturer and brand options are rebuilt from the response's
        // filter lists, with empty labels when no name or date option matches. Categories are
        // delegated to CategoriesFilterUpdate.
        new = new.updateFilterTyped(searchMethod) { it }
            .updateFilterTyped(showOnly) { filterState ->
                filterState?.copy(data = if (data.coupons == null) emptyList() else filterState.data)
            }
            .updateFilterTyped(expiryDate) { filterState ->
                filterState?.copy(data = data.filters?.expirationDates.orEmpty().map { FilterListItem(it, CouponDateOption.entries.find { d -> d.apiName == it.filterName }?.toString() ?: "") })
            }
            .updateFilterTyped(manufacturer) { filterState ->
                filterState?.copy(data = data.filters?.producers.orEmpty().map { FilterSearchableListItem(it, it.filterName ?: "") })
            }
            .updateFilterTyped(brand) { filterState ->
                filterState?.copy(data = data.filters?.brands.orEmpty().map { FilterSearchableListItem(it, it.filterName ?: "") })
            }
            .updateFilterTyped(categories) { filterState ->
                CategoriesFilterUpdate(data, this@CouponsOnlineFilter).invoke(this, filterState)
            }

        return new
    }

    override fun clearAllCaches() {
        // The coupon response cache is emptied before the base class clears its own caches.
        cache.clear()
        super.clearAllCaches()
    }
}
