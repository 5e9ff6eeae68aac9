/*
 * Builds the filters for the payments list by adding SQL conditions to one Query over the invoice
 * table, aliased I, which FinanceDao runs to fill items. The constructor registers four filter
 * specs and makes every filter change reload items. It then refreshes once initialization
 * finishes. A second coroutine removes the status filter when no invoice is past its deadline, and
 * the trading post filter when the ShowPayments permission is missing. Each filter rebuilds its
 * choices in onFiltersUpdated by asking itemsCustom for distinct column values, with its own spec
 * left out of the module list.
 */
package pl.lanrator.ui.screens.payments.list

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.concession.InvoiceTableImpl
import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.data.concession.InvoiceTable as invoiceTable
import pl.lanrator.data.user.KnownUserPermission
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.FilterUpdateContext
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.filters.StateAndSpec
import pl.lanrator.domain.filters.orderBy
import pl.lanrator.domain.filters.replaceGroupBy
import pl.lanrator.domain.filters.select
import pl.lanrator.domain.filters.where
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListModule
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldBehavior
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldItem
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldMethod
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldContent
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState

class PaymentsFilters(
    private val viewModelScope: CoroutineScope,
    val items: MutableStateFlow<List<Invoice>> = MutableStateFlow(emptyList()),
) : Filters<Query, List<Invoice>>(viewModelScope), KoinComponent {
    /**
     * Column names such as I.documentTypeName are written straight into SQL strings, so they must
     * match the "I" alias set in prepare's from clause; the cast throws ClassCastException if
     * withPrefix returns another InvoiceTable type.
     */
    private val I = pl.lanrator.data.concession.InvoiceTable.withPrefix("I") as InvoiceTableImpl
    internal val invoiceTable get() = I

    /**
     * Resolved from Koin when the object is built, so the FinanceDao definition must exist before
     * PaymentsFilters is constructed; the same holds for permissionsDao and context below.
     */
    internal val dao: FinanceDao = get()

    private val permissionsDao: UserPermissionsDao = get()

    private val context: Context = get()

    val status = Status()

    val tradingPostId = TradingPostId()

    /**
     * statusValue is the raw value compared with the I.status.id column, while text is the string
     * resource shown to the user.
     */
    enum class PaymentStatus(@StringRes val text: Int, val statusValue: String) {
        EXPIRED(R.string.payments_filter_item_expired, "Expired")
    }

    init {
        // The status and tradingPostId specs return the existing field instances, so the removal
        // coroutine below and prepare read the same objects the framework uses.
        filters = listOf(
            spec(::FilterListModule, ::FilterListBehavior, ::DocumentType),
            spec(::FilterListModule, { StatusBehavior() }, { status }),
            spec(::FilterListModule, ::FilterListBehavior, ::SalesChannel),
            spec(::FilterTextFieldContent, { FilterTextFieldBehavior<String>() }, { tradingPostId }),
        )

        // Every filter change recomputes the whole invoice list with items() and publishes it to
        // the items flow.
        events.onFiltersChanged = {
            items.value = items()
        }

        scope.launch {
            awaitInitialized()

            refresh()
        }

        // Hides the filters that have nothing to offer for the current user
        scope.launch {
            val toRemove = mutableListOf<String>()

            // Each filter's id is read only after its awaitInitialized returns, and ids are
            // collected so filters is reassigned at most once.
            if (dao.getInvoicesAfterDeadlineCount() == 0) {
                status.awaitInitialized()
                toRemove.add(status.id)
            }

            if (permissionsDao.getByName(KnownUserPermission.ShowPayments) == null) {
                tradingPostId.awaitInitialized()
                toRemove.add(tradingPostId.id)
            }

            if (toRemove.isNotEmpty()) {
                // Specs whose id was collected are dropped and the rest keep their order.
                filters = filters.filter { spec ->
                    spec.id !in toRemove
                }
            }
        }
    }

    /**
     * Counts every invoice with no filter applied, so it tells an empty table apart from a filter
     * that matches nothing.
     */
    val hasAnyItems: Flow<Boolean> = dao.getInvoicesCountFlow()
        .map { count -> count > 0 }

    inner class DocumentType : FilterListMethod<String, Query>() {
        /**
         * The whole selection list is bound to the single placeholder of IN (?).
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<String>,
            filter: Query
        ): Query = filter.where("${I.documentTypeName} IN (?)", state.selection)

        override suspend fun initialState(): FilterListState<String> = FilterListState(
            name = context.getString(R.string.payments_filter_title_document_type)
        )

        /**
         * A change that came from this filter leaves its option list untouched, so the choices do
         * not shrink while the user is picking.
         */
        override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
            if (context.filterId == id) {
                return state
            }

            // Distinct non-null document types are read with this filter's own spec excluded; for
            // example, with one sales channel selected, only the document types that occur with
            // that channel are offered.
            val data = filters.itemsCustom(
                states = state,
                modules = { _, modules -> modules.filter { it.spec.id != id } },
                collect = { _, query -> dao.rawQueryString(query.select(I.documentTypeName).where("${I.documentTypeName} IS NOT NULL").replaceGroupBy(I.documentTypeName).build()) }
            )

            // If this filter has no state yet, the lambda gets null and nothing is updated.
            return state.updateFilterTyped(this) {
                it?.copy(data = data.map { name -> FilterListItem(name, name) })
            }
        }
    }

    /**
     * Selections are stored as enum values, and their names are what the sales channel column is
     * compared against.
     */
    inner class SalesChannel : FilterListMethod<InvoicesSalesChannel, Query>() {
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<InvoicesSalesChannel>,
            filter: Query
        ): Query = filter.where("${I.salesChannel} IN (?)", state.selection.map { it.name })

        override suspend fun initialState(): FilterListState<InvoicesSalesChannel> = FilterListState(
            name = context.getString(R.string.payments_filter_title_sales_channel)
        )

        override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
            if (context.filterId == id) {
                return state
            }

            val data = filters.itemsCustom(
                states = state,
                modules = { _, modules -> modules.filter { it.spec.id != id } },
                collect = { _, query -> dao.rawQueryString(query.select(I.salesChannel).where("${I.salesChannel} IS NOT NULL").replaceGroupBy(I.salesChannel).build()) }
            )

            // Unknown channel names are skipped
            val channels = data.mapNotNull { name ->
                InvoicesSalesChannel.entries.firstOrNull { it.name == name }
            }

            return state.updateFilterTyped(this) {
                it?.copy(data = channels.map { channel -> FilterListItem(channel, channel.name) })
            }
        }
    }

    inner class Status : FilterListMethod<PaymentStatus, Query>() {
        /**
         * One localized item per known status; onFiltersUpdated only ever shows a subset of this
         * list.
         */
        internal val items = listOf(
            PaymentStatus.EXPIRED.let { FilterListItem(it, context.getString(it.text)) }
        )

        /**
         * An empty selection returns the query unchanged, while [EXPIRED] adds I.status.id IN
         * ("Expired").
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<PaymentStatus>,
            filter: Query
        ): Query = state.selection.takeIf(List<PaymentStatus>::isNotEmpty)?.let { selectionItems ->
            filter.where("${I.status.id} IN (?)", selectionItems.map(PaymentStatus::statusValue))
        } ?: filter

        /**
         * The cast assumes the spec for this method was registered with StatusBehavior, as it is
         * in init; with an empty selection no tags are created.
         */
        override suspend fun initialState(): FilterListState<PaymentStatus> = FilterListState(
            name = context.getString(R.string.payments_filter_title_status),
            data = items,
            selection = emptyList(),
            tags = (behavior as StatusBehavior).createTags(emptyList())
        )

        override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
            if (context.filterId == id) {
                return state
            }

            // Status values from the database are matched back to the known items, so if the query
            // returns "Expired" and "Paid", only the EXPIRED item is offered.
            val data = filters.itemsCustom(
                states = state,
                modules = { _, modules -> modules.filter { it.spec.id != id } },
                collect = { _, query ->
                    val statuses = dao.rawQueryString(query.select(I.status.id).where("${I.status.id} IS NOT NULL").replaceGroupBy(I.status.id).build())
                    items.filter { item -> item.item.statusValue in statuses }
                }
            )

            return state.updateFilterTyped(this) {
                it?.copy(data = data)
            }
        }
    }

    inner class StatusBehavior : FilterListBehavior<PaymentStatus>() {
        /**
         * The label is found by matching an enum name to status.toString(); no enum here overrides
         * toString, so EXPIRED finds its own text, and first() would throw only if nothing
         * matched.
         */
        override fun createTags(selection: List<PaymentStatus>): List<FilterTag> = selection.map { status ->
            FilterTag(
                item = status,
                name = PaymentStatus.entries.filter { it.name == status.toString() }.first().text.let(context::getString),
                id = filterId(status)
            )
        }
    }

    inner class TradingPostId : FilterTextFieldMethod<String, Query>() {
        /**
         * An exact match is added only when the text is not blank and something is selected;
         * otherwise the query passes through unchanged.
         */
        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterTextFieldState<String>,
            filter: Query
        ): Query = state.takeIf { it.selectionText.isNotBlank() && it.selection.isNotEmpty() }?.selectionText?.let { selector ->
            filter.where("${I.tradingPostId} = ?", selector)
        } ?: filter

        /**
         * An extension on Filters so it can call that object's itemsCustom; every distinct
         * non-null trading post id becomes an item whose value and label are both the id.
         */
        internal suspend fun Filters<Query, *>.getTradingPostIds(
            state: Filters.States,
            modules: suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec>
        ): List<FilterTextFieldItem<String>> = itemsCustom(
            states = state,
            modules = modules,
            collect = { _, query ->
                dao.rawQueryString(query.select(I.tradingPostId).where("${I.tradingPostId} IS NOT NULL").replaceGroupBy(I.tradingPostId).build()).map { FilterTextFieldItem(it, it) }
            }
        )

        override suspend fun initialState(): FilterTextFieldState<String> = FilterTextFieldState(
            name = context.getString(R.string.payments_filter_title_trading_post_code),
            hint = context.getString(R.string.payments_filter_title_trading_post_code_hint),
            showClearButtonWhenFocused = true,
        )

        /**
         * Suggestions are gathered with this filter excluded, so the text typed so far does not
         * narrow its own list.
         */
        override suspend fun onFiltersUpdated(context: FilterUpdateContext, state: Filters.States): Filters.States {
            if (context.filterId == id) {
                return state
            }

            return state.updateFilterTyped(this) {
                it?.copy(
                    data = filters.getTradingPostIds(state) { _, modules ->
                        modules.filter { module -> module.spec.id != id }
                    }
                )
            }
        }
    }

    /**
     * The base query for every collection: any non-blank trading post text adds a substring match,
     * so "12" matches "A120"; this is independent of the exact match TradingPostId.mutate may add.
     */
    override suspend fun prepare(context: FiltersCollectContext): Query = Query(
        from = "${I.tableName} I"
    ).let { query ->
        when (val id = tradingPostId.state()?.selectionText?.takeIf(String::isNotBlank)) {
            null -> query
            else -> query.where("${I.tradingPostId} LIKE ?", "%$id%")
        }
    }.orderBy(
        name = I.dateOfPayment
    ).orderBy(
        name = I.documentId
    )

    /**
     * The built query is run by the DAO and its rows are returned as Invoice objects.
     */
    override suspend fun collect(context: FiltersCollectContext, state: Query): List<Invoice> =
        dao.rawQuery(state.build())
}
