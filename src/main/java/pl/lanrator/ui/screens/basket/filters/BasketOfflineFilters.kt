/*
 * Builds and runs an offline query for the basket items of one basket type, narrowed by a search
 * phrase and ordered by a chosen sort. prepare creates a base Query joining basket items to offers
 * for the current owner and type. The Search and SortBy methods then mutate that Query, and
 * collect runs it through the DAO and splits the rows into normal products and sales-rep gratises.
 * Setters change filter state inside a coroutine and write to the saved filter service only after
 * importGlobal has loaded the saved values.
 */
package pl.lanrator.ui.screens.basket.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.basket.api.CartList
import pl.lanrator.data.db.BasketItemTableImpl
import pl.lanrator.data.db.BasketItemTable as basketItemTable
import pl.lanrator.data.offer.OfferTableImpl
import pl.lanrator.data.offer.getOfferTable
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.join
import pl.lanrator.domain.filters.on
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.where
import pl.lanrator.domain.filters.storage.basketSearchPhrase
import pl.lanrator.domain.filters.storage.basketSort
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

class BasketOfflineFilters(
    scope: CoroutineScope,
    private val basketType: BasketType,
) : Filters<Query, BasketItemsAndGratises>(scope), BasketFilters, KoinComponent {
    private val basketDao by inject<BasketDao>()
    private val userService by inject<UserService>()
    private val saved by inject<FilterService>()
    val search = Search()
    val sortBy = SortBy()
    /**
     * Stays false until importGlobal finishes. Until then the setters change only in-memory state
     * and leave the saved phrase and sort as they are.
     */
    private var imported = false


    init {

        // Both filter methods are registered before the first refresh is launched, so that refresh
        // already sees them.
        filters = listOf(spec { search }, spec { sortBy })

        scope.launch {
            refresh()
        }
    }

    class SortBy : FilterExtraMethod<CartList.Sort, Query>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<CartList.Sort>,
            filter: Query,
        ): Query {
            // Only the first selected sort counts. An empty selection gives null, which falls to
            // the last branch.
            val sort = state.selection.firstOrNull()
            return when (sort) {
                CartList.Sort.nameAsc,
                CartList.Sort.nameDesc,
                -> {
                    // The order is ascending only when the sort's orderDir is exactly "ASC". Any
                    // other value sorts descending.
                    filter.orderBy(O.name.toString(), sort.orderDir == "ASC")
                }

                CartList.Sort.priceAsc,
                CartList.Sort.priceDesc,
                -> {
                    filter.orderBy(O.netPrice.toString(), sort.orderDir == "ASC")
                }

                CartList.Sort.dateAdded -> {
                    filter.orderBy(BI.localCreated.toString(), sort.orderDir == "ASC")
                }

                else -> {
                    // A null sort, or any sort not listed above, puts the most recently created
                    // items first.
                    filter.orderBy(BI.localCreated.toString(), false)
                }
            }
        }

    }

    class Search : FilterExtraMethod<String, Query>() {

        private val wordLetter = "[^\\w]".toRegex()
        /**
         * matches needs the whole word to be digits, so "590123" qualifies but "abc1" does not.
         */
        private val numberLetter = "\\d+".toRegex()

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: Query,
        ): Query {
            return when {
                // With no selection the query passes through unchanged.
                state.selection.isEmpty() -> filter
                else -> {
                    val selection = state.selection.firstOrNull()
                    // Quotes are doubled so the words stay inside the SQL string literals
                    val parts = (selection ?: "").lowercasePl().replace("'", "''").split(" ")

                    // Every word must appear in the name. For example, "red pen" gives
                    // LOWER(O.name) LIKE '%red%' AND LOWER(O.name) LIKE '%pen%'.
                    val nameLike = parts.joinToString(" AND ") { "LOWER(${O.name}) LIKE '%$it%'" }

                    // Product ids and EANs are matched only by numeric words
                    val productIdLike = parts.filter { numberLetter.matches(it) }
                        .joinToString(" AND ") { "LOWER(${O.productId}) LIKE '%$it%'" }
                    val eanLike = parts.filter { numberLetter.matches(it) }
                        .joinToString(" AND ") { "LOWER(${O.ean}) LIKE '%$it%'" }
                    val packageEanLike = parts.filter { numberLetter.matches(it) }
                        .joinToString(" AND ") { "LOWER(${O.packageEan}) LIKE '%$it%'" }
                    val manufacturerNameLike = parts.joinToString(" AND ") { "LOWER(${O.manufacturerName}) LIKE '%$it%'" }
                    val manufacturerBrandLike = parts.joinToString(" AND ") { "LOWER(${O.manufacturerBrand}) LIKE '%$it%'" }

                    // A single word is tried against all six columns. Several words are tried only
                    // against the name and the manufacturer columns. For a single non-numeric
                    // word, the id and EAN strings are empty and are dropped by the filter below.
                    val conditions = if (parts.size == 1) {
                        listOf(nameLike, productIdLike, eanLike, packageEanLike, manufacturerNameLike, manufacturerBrandLike)
                    } else {
                        listOf(nameLike, manufacturerNameLike, manufacturerBrandLike)
                    }.filter {
                        it.isNotEmpty()
                    }.map {
                        "($it)"
                    }

                    // The OR groups sit in one outer pair of parentheses so they combine with the
                    // owner and type conditions as a single term.
                    filter.where("(${conditions.joinToString(" OR ")})")
                }
            }
        }
    }


    /**
     * The update runs asynchronously. The phrase is persisted only once saved values have been
     * imported.
     */
    override fun setPhrase(phrase: String) {
        scope.launch {
            stateUpdate {
                updateFilterTyped(search) { filter ->
                    if (imported) saved.basketSearchPhrase = phrase
                    filter?.copy(selection = listOf(phrase))
                }
            }
        }
    }

    override fun setSortBy(sort: CartList.Sort) {
        scope.launch {
            stateUpdate {
                updateFilterTyped(sortBy) { filter ->
                    if (imported) saved.basketSort = listOf(sort)
                    filter?.copy(selection = listOf(sort))
                }
            }
        }
    }

    /**
     * Only basket item columns are selected; the offer table is joined so that the search and sort
     * can use its columns. The owner and the basket type are bound as parameters.
     */
    override suspend fun prepare(context: FiltersCollectContext): Query {

        return Query(
            selection = "BI.*",
            from = BI.tableName + " BI"
        )
            .join(O.tableName + " as O").on(
                "${O.productId} = ${BI.productId}")
            .where("${BI.ownerId} = ?", userService.ownerId)
            .where("${BI.type} = ?", basketType.id)
    }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: Query,
    ): BasketItemsAndGratises {
        // One query is run and its rows are split in memory. Rows of any other product type end up
        // in neither list.
        return basketDao.rawQuery(state.build()).let { all ->
            BasketItemsAndGratises(
                items = all.filter { it.item.productType == ProductType.NORMAL_PRODUCT },
                salesRepGratises = all.filter { it.item.productType == ProductType.SALES_REP_GRATIS })

        }
    }


    /**
     * Waits for initialization, then loads the saved phrase and sort into state. It sets imported
     * last, so only later setter calls write back.
     */
    override suspend fun importGlobal() {
        awaitInitialized()
        stateUpdate {
            this
                .updateFilterTyped(search) { filter ->
                    filter?.copy(selection = listOf(saved.basketSearchPhrase))
                }
                .updateFilterTyped(sortBy) { filter ->
                    filter?.copy(selection = saved.basketSort)
                }
        }
        imported = true
    }

    companion object {
        /**
         * The BI and O prefixes match the aliases used in prepare's from and join clauses.
         */
        private val BI = basketItemTable.withPrefix("BI") as BasketItemTableImpl
        private val O = getOfferTable().withPrefix("O") as OfferTableImpl
    }

    override suspend fun getSortBy(): CartList.Sort {
        awaitInitialized()
        // Returns the first accepted sort, or dateAdded when there is none.
        return stateAccepted.value.letFilterTyped(sortBy) { filter ->
            filter.selection.firstOrNull()
        } ?: CartList.Sort.dateAdded

    }
}
