package pl.lanrator.ui.screens.documents.list

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.documents.DocumentPositionTable
import pl.lanrator.data.documents.DocumentTableImpl
import pl.lanrator.data.documents.DocumentWithPositions
import pl.lanrator.data.documents.SalesChannel as DocumentSalesChannel
import pl.lanrator.data.documents.DocumentTable as documentTable
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListContent
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState

class DocumentsFilters(
    viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<DocumentWithPositions>?>,
    val query: MutableStateFlow<String>,
) : Filters<Query, List<DocumentWithPositions>>(viewModelScope), KoinComponent {

    private val D = documentTable.withPrefix("D") as DocumentTableImpl
    private val context: Context = get()
    private val dao: DocumentsDao = get()

    init {
        val search = Search()
        filters = listOf(
            spec(::FilterListContent, ::FilterListBehavior, ::SalesChannel),
            spec { search }
        )

        events.onFiltersChanged = {
            items.value = items()
        }

        scope.launch {
            query.collectLatest {
                search.awaitInitialized()
                val state = search.state() ?: return@collectLatest
                search.updateState(state.copy(data = it))
            }
        }

        scope.launch {
            refresh()
        }
    }

    override suspend fun prepare(context: FiltersCollectContext): Query =
        Query(from = "${D.tableName} D").orderBy(D.date, false)

    override suspend fun collect(context: FiltersCollectContext, state: Query): List<DocumentWithPositions> =
        dao.rawQuery(state.build())

    inner class SalesChannel : FilterListMethod<DocumentSalesChannel, Query>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<DocumentSalesChannel>,
            filter: Query
        ): Query = filter.where("${D.salesChannel} IN (?)", state.selection.map { it.name })

        override suspend fun initialState(): FilterListState<DocumentSalesChannel> =
            FilterListState(name = context.getString(R.string.filter_sales_channel))

        override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
            if (context.filterId == id) return state

            val channels = filters.itemsCustom(
                states = state,
                modules = { ctx, list -> ctx.except(list, id) }
            ) { _, query ->
                dao.rawQueryString(
                    query.select(D.salesChannel).where("${D.salesChannel} IS NOT NULL").replaceGroupBy(D.salesChannel).build()
                ).mapNotNull { name -> DocumentSalesChannel.entries.firstOrNull { it.name == name } }
            }

            return state.updateFilterTyped(this) {
                it?.dataMarkEnabled(
                    channels.sortedBy(DocumentSalesChannel::order)
                        .map { channel -> FilterListItem(channel, this@DocumentsFilters.context.getString(channel.label)) }
                )
            }
        }
    }

    /**
     * Matches the typed text (3 characters or more) against the document number and the names and
     * product ids of its positions.
     */
    inner class Search : FilterExtraMethod<String, Query>() {
        override fun shouldMutate(context: FiltersCollectContext, state: FilterExtraState<String>): Boolean =
            (state.data?.length ?: 0) >= 3

        override suspend fun mutate(context: FiltersCollectContext, state: FilterExtraState<String>, filter: Query): Query {
            val phrase = "%${state.data.orEmpty()}%"
            return filter.where(
                "(${D.documentHeaderId} LIKE ? OR ${D.displayInvoiceNumber} LIKE ? OR ${D.documentHeaderId} IN " +
                    "(SELECT ${DocumentPositionTable.documentHeaderId} FROM ${DocumentPositionTable.tableName} " +
                    "WHERE ${DocumentPositionTable.name} LIKE ? OR ${DocumentPositionTable.productId} LIKE ?))",
                phrase, phrase, phrase, phrase
            )
        }
    }
}
