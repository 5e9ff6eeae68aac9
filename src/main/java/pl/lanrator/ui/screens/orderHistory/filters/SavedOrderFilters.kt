/*
 * Lists the current user's saved orders of the active basket type, optionally narrowed by a text
 * search over their positions. prepare builds the base SQL query, Search adds a join and text
 * conditions to it, and collect runs the result through the DAO. Text from query is copied into
 * Search's state, and when the filters report a change, items is reassigned.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.data.order.saved.SavedOrderPositionTable as savedOrderPositionTable
import pl.lanrator.data.order.saved.SavedOrderTable as savedOrderTable
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.groupBy
import pl.lanrator.domain.filters.join
import pl.lanrator.domain.filters.on
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.where
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

class SavedOrderFilters(
    viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<SavedOrder>> = MutableStateFlow(listOf()),
    val query: StateFlow<String>,
) : Filters<Query, List<SavedOrder>>(viewModelScope), KoinComponent {

    companion object {
        /**
         * These prefixes must match the OH and OP aliases written into the FROM and JOIN clauses
         * below.
         */
        private val SO = savedOrderTable.withPrefix("OH")
        private val SP = savedOrderPositionTable.withPrefix("OP")
    }

    private val dao: SavedOrderDao by inject()
    private val userService: UserService by inject()
    private val baskets: Baskets by inject()

    init {
        val search = Search()

        filters = (
            listOf(
                spec { search }
            )
        )

        // Runs whenever the filter state changes, including search updates from the query flow.
        events.onFiltersChanged = { items.value = items() }
        scope.launch {
            query.collectLatest {
                // Waits so that Search is initialized before its state is read. If the state is
                // still null, that text is skipped.
                search.awaitInitialized()

                val filter = search.state() ?: return@collectLatest

                // Search text shorter than 3 characters clears the filter
                search.updateState(filter.copy(data = if (it.length >= 3) it else null))
            }
        }
        // Fills items once at start, before any search text arrives.
        scope.launch { refresh() }
    }

    val userHasSavedFlow: Flow<Boolean> = dao.countForUserFlow().map { it > 0 }

    override suspend fun collect(
        context: FiltersCollectContext,
        state: Query
    ) = dao.rawQuery(state.build())

    /**
     * Keeps only the current owner's orders of the current basket type, newest first. Grouping by
     * order id collapses the duplicate rows that the positions join in Search would otherwise
     * produce.
     */
    override suspend fun prepare(context: FiltersCollectContext) = Query(from = SO.tableName + " OH")
            .where("${SO.ownerId} = ?", userService.ownerId)
            .where("${SO.type} = ?", baskets.type.value.id)
            .orderBy(SO.savedAt.toString(), false)
            .groupBy(SO.id.toString())

    suspend fun userHasSaved() = dao.countForUser() > 0

    class Search : FilterExtraMethod<String, Query>() {
        // The search text is kept in data, not in the selection, so the method always mutates.
        override fun shouldMutate(context: FiltersCollectContext, state: FilterExtraState<String>): Boolean = true

        /**
         * Blank or null text leaves the base query untouched.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<String>,
            filter: Query
        ) = if (state.data.isNullOrBlank()) filter else {
            // For example, "Mleko Laciate" becomes the terms mleko and laciate. Every term must
            // appear in a position's name, or every term must appear in its ware id. Single quotes
            // are doubled so that each term fits inside a SQL string literal.
            val names = state.data.lowercasePl().split(" ")
            filter.join(SP.tableName + " as OP")
                .on("${SO.id} = ${SP.savedId}")
                .where(
                    "(" + names.joinToString(" AND ") { "LOWER(${SP.name}) LIKE '%${it.replace("'", "''")}%'" } + " OR " +
                            names.joinToString(" AND ") { "LOWER(${SP.wareId}) LIKE '%${it.replace("'", "''")}%'" } + ")"
                )
        }

    }
}
