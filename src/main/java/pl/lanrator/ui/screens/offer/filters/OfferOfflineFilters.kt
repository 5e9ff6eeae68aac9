package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.data.offer.OfferTableImpl
import pl.lanrator.data.offer.getOfferTable
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterPaging
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Paging
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.storage.globalAssortment
import pl.lanrator.domain.filters.storage.globalCategory
import pl.lanrator.domain.filters.storage.globalLeafletItems
import pl.lanrator.domain.filters.storage.globalOccasionItems
import pl.lanrator.domain.filters.storage.globalPromotions
import pl.lanrator.domain.filters.storage.globalSearchPhrase
import pl.lanrator.domain.filters.where
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/**
 * Filters of the offer kept on the device: every filter narrows one SQL query over the offer
 * table, so the list works without a connection.
 */
class OfferOfflineFilters(
    scope: CoroutineScope,
    internal val items: MutableStateFlow<List<Offer>> = MutableStateFlow(emptyList()),
    private val lastVisibileItemIndex: Flow<Int> = MutableStateFlow(-1),
    private val allowGlobalPhrase: Boolean = true,
    private val allowGlobalFilters: Boolean = true,
    private val onChangeItems: suspend () -> Unit = {},
) : Filters<Query, List<Offer>>(scope), IOfferFilters, KoinComponent {
    override var globalLoaded = false

    internal val dao: OfferDao by inject()

    private val offerCategoryDao: OfferCategoryDao by inject()

    internal val filtersService: FilterService by inject()

    internal val filterPaging = FilterPaging(1)

    private var inProgressIndex = false

    val searchMethod = Search()
    val categories = Categories()
    val assortment = Assortment()
    val tallerio = Tallerio()
    val promotions = OfferFilteredPromotions()
    val values = OfferFilteredValues()
    val occasions = Occasions()

    /**
     * The recommendations stored with the offer; they do not depend on the filters.
     */
    val recomendations = MutableStateFlow<List<OfferRecomendationDefinition>>(emptyList())

    init {
        filters = listOf(
            spec { searchMethod },
            spec({ FilterTreeListContent<CategoriesWithName>() }, { FilterTreeListBehavior() }, { categories }),
            spec({ FilterListContent<String>() }, { FilterListBehavior() }, { assortment }),
            spec { tallerio },
            spec { promotions },
            spec { values },
            spec { occasions },
        )

        // Every change of the filters reloads the list from its first page.
        events.onFiltersChanged = { ctx ->
            if (ctx.changesMade == true) {
                onChangeItems()
            }
            filterPaging.currentPage = 1
            filterPaging.lastCheckPos = 0
            items.value = items(FiltersCollectContext(mapOf("paging" to filterPaging)))
            recomendations.value = dao.getAllRecomendations()
        }

        // The next page is read from the database once the list is scrolled near its end.
        scope.launch {
            lastVisibileItemIndex.collect { index ->
                val loaded = items.value.size
                val pageSize = filterPaging.config.pageSize
                if (index <= 0 || inProgressIndex || filterPaging.lastCheckPos >= index) return@collect
                if (index < loaded - filterPaging.config.offset || loaded < filterPaging.currentPage * pageSize) return@collect
                inProgressIndex = true
                try {
                    filterPaging.currentPage += 1
                    filterPaging.lastCheckPos = index
                    items.value = items.value + items(FiltersCollectContext(mapOf("paging" to filterPaging)))
                } finally {
                    inProgressIndex = false
                }
            }
        }
    }

    override suspend fun prepare(context: FiltersCollectContext): Query {
        val paging = context.paging
        return Query(from = offerTable.tableName)
            .orderBy(offerTable.sortableName.toString())
            .also { query ->
                // Pages are 1-based, so page 3 of 50 skips 100 rows.
                query.paging = paging?.let {
                    Paging(limit = it.config.pageSize, offset = (it.currentPage - 1) * it.config.pageSize)
                }
            }
    }

    override suspend fun collect(context: FiltersCollectContext, state: Query): List<Offer> =
        dao.rawQuery(state.build())

    override suspend fun itemsCount(
        context: FiltersCollectContext,
        states: States?,
        modules: suspend (context: FiltersCollectContext, states: List<StateAndSpec>) -> List<StateAndSpec>
    ): Int = itemsCustom(context, states, modules) { c, query ->
        dao.rawQueryCount(countQuery(c, query).build())
    }

    /**
     * The categories and assortments offered are those of the offers matching every other filter.
     */
    override suspend fun onFiltersUpdated(context: FilterUpdateContext, states: States): States {
        val updated = super.onFiltersUpdated(context, states)
        if (filters.isEmpty()) return updated
        val names = offerCategoryDao.getAllCategrieItems().associate { it.categoryId.orEmpty() to it.name.orEmpty() }
        val pimCategories = itemsCustom(states = updated, modules = { c, list -> c.except(list, categories.id) }) { c, query ->
            pimCategoriesValues(c, query)
        }
        val assortments = itemsCustom(states = updated, modules = { c, list -> c.except(list, assortment.id) }) { c, query ->
            assortmentValues(c, query)
        }
        return updated
            .updateFilterTyped(categories) { state -> state?.let { withRealRoot(categoriesTree(pimCategories, names), it) } }
            .updateFilterTyped(assortment) { state ->
                state?.dataMarkEnabled(assortments.map { FilterListItem(it) })
            }
    }

    // Levels 1 to 3 of the pim categories become the three levels under the root, named after
    // the stored category items.
    private fun categoriesTree(
        values: List<OfferPimCategories>,
        names: Map<String, String>
    ): TreeNode<CategoriesWithName> {
        fun node(pim: OfferPimCategories, id: String?) =
            CategoriesWithName(pimCategory = pim, category = names[id] ?: id.orEmpty(), disabled = false)
        val level1 = values.mapNotNull { it.id1 }.distinct().map { id1 ->
            val level2 = values.filter { it.id1 == id1 }.mapNotNull { it.id2 }.distinct().map { id2 ->
                val level3 = values.filter { it.id1 == id1 && it.id2 == id2 }.mapNotNull { it.id3 }.distinct().map { id3 ->
                    TreeNode(node(OfferPimCategories(id1, id2, id3), id3))
                }
                TreeNode(node(OfferPimCategories(id1, id2, null), id2), level3)
            }
            TreeNode(node(OfferPimCategories(id1, null, null), id1), level2)
        }
        return TreeNode(CategoriesWithName(), level1)
    }

    override suspend fun loadGlobal() {
        awaitInitialized()
        stateUpdate(sendEvents = false) {
            var states = this
            if (allowGlobalPhrase) {
                states = states.updateFilterTyped(searchMethod) { state -> loadGlobalSearchState(this@OfferOfflineFilters, this, state) }
            }
            if (allowGlobalFilters) {
                states = states
                    .updateFilterTyped(categories) { state -> loadGlobalTreeState(this@OfferOfflineFilters, this, state) }
                    .updateFilterTyped(assortment) { state -> loadGlobalAssortmentState(this@OfferOfflineFilters, this, state) }
                    .updateFilterTyped(tallerio) { state -> loadGlobalLeafletState(this@OfferOfflineFilters, this, state) }
                    .updateFilterTyped(occasions) { state -> loadGlobalOccasionState(this@OfferOfflineFilters, this, state) }
                    .updateFilterTyped(promotions) { state ->
                        promotionsSelectionExtra(state, filtersService.globalPromotions, promotions)
                    }
            }
            states
        }
        globalLoaded = true
        refresh()
    }

    override suspend fun acceptTemp() {
        super.acceptTemp()
        saveGlobalFilters()
    }

    suspend fun saveGlobalFilters() {
        val states = state()
        if (allowGlobalPhrase) {
            filtersService.globalSearchPhrase = states.getFilterTyped(searchMethod)?.selection?.firstOrNull() ?: ""
        }
        if (!allowGlobalFilters) return
        filtersService.globalCategory = states.getFilterTyped(categories)?.selection ?: emptyList()
        filtersService.globalAssortment = states.getFilterTyped(assortment)?.selection ?: emptyList()
        filtersService.globalLeafletItems = states.getFilterTyped(tallerio)?.selection ?: emptyList()
        filtersService.globalPromotions = states.getFilterTyped(promotions)?.selection ?: emptyList()
        val occasionsState = states.getFilterTyped(occasions)
        filtersService.globalOccasionItems = occasionsState?.selection?.takeIf { it.isNotEmpty() }?.let {
            OccasionFilters(
                type = (occasionsState.extra as? OccasionsType) ?: OccasionsType.TODAY,
                selection = ArrayList(it)
            )
        }
    }

    fun refreshItems() {
        scope.launch {
            filterPaging.currentPage = 1
            filterPaging.lastCheckPos = 0
            items.value = items(FiltersCollectContext(mapOf("paging" to filterPaging)))
        }
    }

    /**
     * Reloads as many rows as are loaded now, so the list keeps its length after the offer data
     * changed.
     */
    fun refreshPreservingPagination() {
        scope.launch {
            clearAllCaches()
            val loadedPages = filterPaging.currentPage
            val paging = FilterPaging(1, pl.lanrator.domain.filters.PagingConfig(filterPaging.config.pageSize * loadedPages, 0), 0)
            items.value = items(FiltersCollectContext(mapOf("paging" to paging)))
            recomendations.value = dao.getAllRecomendations()
        }
    }

    // Methods

    inner class Search : FilterExtraMethod<String, Query>() {

        override fun attributeCount(state: FilterExtraState<String>): Int = 0

        /**
         * Every word of the phrase must appear in the offer's search text, in any order.
         */
        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, filter: Query): Query {
            val words = state.selection.firstOrNull().orEmpty().lowercasePl().split(" ").filter { it.isNotBlank() }
            return words.fold(filter) { query, word ->
                query.where("(LOWER(${offerTable.searchText}) LIKE ? OR ${offerTable.searchDigits} LIKE ?)", "%$word%", "%$word%")
            }
        }
    }

    inner class Categories : FilterTreeListMethod<CategoriesWithName, Query>() {

        override suspend fun initialState(): FilterTreeListState<CategoriesWithName> = FilterTreeListState(
            name = get<Context>().getString(R.string.leaflet_filter_categories),
            root = TreeNode(CategoriesWithName())
        )

        /**
         * A chosen category matches its own level and everything under it.
         */
        override suspend fun mutate(context: FiltersCollectContext, state: FilterTreeListState<CategoriesWithName>, filter: Query): Query {
            val chosen = state.selection.filter { it.pimCategory.id1 != null }
            if (chosen.isEmpty()) return filter
            val pim = offerTable.pimCategories
            val args = mutableListOf<Any>()
            val conditions = chosen.joinToString(" OR ") { category ->
                listOf(pim.id1 to category.pimCategory.id1, pim.id2 to category.pimCategory.id2, pim.id3 to category.pimCategory.id3)
                    .filter { it.second != null }
                    .joinToString(" AND ", "(", ")") { (column, value) ->
                        args += value!!
                        "$column = ?"
                    }
            }
            return filter.where("($conditions)", *args.toTypedArray())
        }

        suspend fun setSelection(selection: List<CategoriesWithName>) {
            applyCategoriesSelection(this@OfferOfflineFilters, selection)
        }
    }

    inner class Assortment : FilterListMethod<String, Query>() {

        override suspend fun initialState(): FilterListState<String> = FilterListState(
            name = get<Context>().getString(R.string.filters_header_assortment)
        )

        override suspend fun mutate(context: FiltersCollectContext, state: FilterListState<String>, filter: Query): Query =
            filter.where("${offerTable.assortmentFilters} IN (?)", state.selection)

        suspend fun setSelection(selection: List<String>) {
            applySelection(this@OfferOfflineFilters, selection)
        }
    }

    /**
     * The products of the chosen leaflets; shown as one leaflet tag.
     */
    inner class Tallerio : FilterExtraMethod<String, Query>(), KoinComponent {

        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, filter: Query): Query =
            filter.where("${offerTable.productId} IN (?)", state.selection)

        override suspend fun removeTag(state: FilterExtraState<String>, tag: FilterTag) {
            updateState(state.copy(selection = emptyList(), tags = emptyList()))
        }

        override suspend fun clearSelection(state: FilterExtraState<String>): FilterExtraState<String> =
            state.copy(selection = emptyList(), tags = emptyList())

        override fun attributeCount(state: FilterExtraState<String>): Int = if (state.selection.isEmpty()) 0 else 1

        suspend fun setSelection(selection: List<String>) {
            applyTallerioSelection(this@OfferOfflineFilters, selection)
        }
    }

    /**
     * Offers having any of the chosen promotions; each selection names a promotion flag column of
     * the offer table, other names are ignored.
     */
    inner class OfferFilteredPromotions : FilterExtraMethod<String, Query>() {

        private val columns: Map<String, DatabaseProperty>
            get() = listOf(
                offerTable.promotionPrice, offerTable.promotionMultiplePrice, offerTable.promotionPackages,
                offerTable.promotionMultiplePackage, offerTable.promotionCoupon, offerTable.promotionBonus,
                offerTable.promotionSalesRepSamplingBonus, offerTable.ztppPromotion, offerTable.promotionDayDeal,
                offerTable.promotionLeaflet, offerTable.promotionKuc
            ).associateBy { it.name }

        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, filter: Query): Query {
            val chosen = state.selection.mapNotNull { columns[it] }
            if (chosen.isEmpty()) return filter
            return filter.where(chosen.joinToString(" OR ", "(", ")") { "$it = 1" })
        }

        override suspend fun removeTag(state: FilterExtraState<String>, tag: FilterTag) {
            updateState(state.copy(selection = state.selection - tag.item.toString(), tags = state.tags - tag))
        }

        override suspend fun clearSelection(state: FilterExtraState<String>): FilterExtraState<String> =
            state.copy(selection = emptyList(), tags = emptyList())

        suspend fun setSelection(selection: List<String>) {
            setSelectionAfterInit(this@OfferOfflineFilters, selection)
        }
    }

    /**
     * Values requested for single columns of the offer (product ids, manufacturers, brands, trade
     * actions); a column matches any of its values.
     */
    class OfferFilteredValues : FilterExtraMethod<OfferFilteredValues.FieldAndFilters, Query>() {

        data class FieldAndFilters(val field: DatabaseProperty, val filters: List<String>)

        override fun attributeCount(state: FilterExtraState<FieldAndFilters>): Int = 0

        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<FieldAndFilters>, filter: Query): Query =
            state.selection.fold(filter) { query, item ->
                query.where("${item.field} IN (?)", item.filters)
            }

        override suspend fun clearSelection(state: FilterExtraState<FieldAndFilters>): FilterExtraState<FieldAndFilters> =
            state.copy(selection = emptyList(), tags = emptyList())

        suspend fun setSelection(
            productIds: List<String>,
            manufacturerNames: List<String>,
            manufacturerBrands: List<String>,
            tradeActions: List<String>,
            tradeActionsList: List<String>,
        ) {
            val selection = mapFieldAndFilters(productIds, manufacturerNames, manufacturerBrands, tradeActions, tradeActionsList)
            awaitInitialized()
            filters.stateUpdate {
                updateFilterTyped(this@OfferFilteredValues) { state -> state?.copy(selection = selection) }
            }
        }
    }

    inner class Occasions : FilterExtraMethod<OccasionFilters.Item, Query>() {

        private val occasionsDao: DailyOccasionsDao by this@OfferOfflineFilters.inject()

        override suspend fun initialState(): FilterExtraState<OccasionFilters.Item> =
            FilterExtraState(extra = OccasionsType.TODAY)

        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<OccasionFilters.Item>, filter: Query): Query {
            val type = (state.extra as? OccasionsType) ?: OccasionsType.TODAY
            val ids = occasionsDao.getOccasionsByIds(state.selection.map { it.id }, type)
                .flatMap { it.productsIds.orEmpty() }
                .distinct()
            return filter.where("${offerTable.productId} IN (?)", ids)
        }

        override suspend fun clearSelection(state: FilterExtraState<OccasionFilters.Item>): FilterExtraState<OccasionFilters.Item> =
            state.copy(selection = emptyList(), tags = emptyList())

        override suspend fun removeTag(state: FilterExtraState<OccasionFilters.Item>, tag: FilterTag) {
            updateState(state.copy(selection = state.selection.filterNot { it == tag.item }, tags = state.tags - tag))
        }

        /**
         * The occasions of the type chosen in the state, shown beside the offers.
         */
        suspend fun fetchOccasions(state: FilterExtraState<OccasionFilters.Item>): List<Occasion> =
            occasionsDao.getOccasionsByType((state.extra as? OccasionsType) ?: OccasionsType.TODAY)
    }

    companion object {
        val offerTable: OfferTableImpl get() = getOfferTable()
    }
}
