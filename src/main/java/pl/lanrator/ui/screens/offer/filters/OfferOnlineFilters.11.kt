package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferSort
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListBehavior
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListItem
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListMethod
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListState

/**
 * Offer filters for the online offer. Each inner method writes its part into the request's nested
 * filter, and when that filter is null, copy leaves it null so the request passes through
 * unchanged.
 */
class OfferOnlineFilters : Filters<OfferContractorRequest>(),
    IOfferFilters, KoinComponent {

    override lateinit var request: MutableStateFlow<OfferContractorRequest>

    internal lateinit var applicationContext: Context
    private lateinit var sort: Sort

    inner class PromotionsBehavior : FilterListBehavior<Data>() {
        override fun createTags(selection: List<Data>): List<FilterTag<Data>> {
            return selection.map {
                // The sales representative entry is recognised by its localised label, so the tag
                // shows the short label in whatever language the resources provide.
                val displayText = if (it.toString() == context.getString(R.string.filters_sales_representative)) {
                    context.getString(R.string.filters_sales_representative_short)
                } else {
                    it.toString()
                }
                FilterTag(
                    data = it,
                    attributeId = it.filterId(),
                    displayText = displayText
                )
            }
        }
    }

    inner class Search(initValue: String?) : FilterExtraMethod<String, OfferContractorRequest>() {

        private var initValue: String? = initValue

        override suspend fun mutate(context: FiltersCollectContext<OfferContractorRequest>, state: FilterExtraState<String>, filter: OfferContractorRequest): OfferContractorRequest {
            // No selection writes an empty search text rather than null, so the earlier phrase is
            // cleared from the request.
            return filter.copy(filter = filter.filter?.copy(searchText = state.selection.firstOrNull() ?: ""))
        }

        /**
         * The search is not counted among active filter attributes.
         */
        override fun attributeCount(state: FilterExtraState<String>): Int = 0

        override suspend fun initialState(): FilterExtraState<String> {
            // Search phrases shorter than three characters are not applied
            val initSelection = initValue?.takeIf { it.length >= 3 }?.let { listOf(it) } ?: emptyList()
            return FilterExtraState(
                selection = initSelection,
            )
        }
    }

    inner class Sort(initSelection: List<SortOptions>?) : FilterSingleChoiceListMethod<SortOptions, OfferContractorRequest>() {

        private var initSelection: List<SortOptions>? = initSelection
        private val context: Context = get()

        override suspend fun clearSelection(state: FilterSingleChoiceListState<SortOptions>): FilterSingleChoiceListState<SortOptions> {
            (behavior as SortBehavior).stateChanged = false
            return super.clearSelection(state).preUpdateState()
        }

        override suspend fun mutate(
            context: FiltersCollectContext<OfferContractorRequest>,
            state: FilterSingleChoiceListState<SortOptions>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            val selectedOption = state.selection.firstOrNull()
            // With no selection the sort becomes OfferSort(null, null), not a missing sort.
            return filter.copy(filter = filter.filter?.copy(sort = OfferSort(selectedOption?.orderBy, selectedOption?.orderDir)))
        }

        override suspend fun updateState(updated: FilterSingleChoiceListState<SortOptions>) {
            super.updateState(updated)
            stateUpdate { }
        }

        override suspend fun initialState(): FilterSingleChoiceListState<SortOptions> {
            val initSelection = initSelection ?: emptyList()
            // An empty selection shows this default text, because selectedText is empty.
            val defaultSortText = context.getString(R.string.offer_sort_by_default)
            return FilterSingleChoiceListState(
                title = context.getString(R.string.sort),
                data = SortOptions.entries.map { FilterSingleChoiceListItem(it, it.displayText, it.iconRes) }.toList(),
                selection = initSelection,
                selectedText = initSelection.firstOrNull()?.displayText ?: "",
                defaultText = defaultSortText,
                showDefaultText = true
            ).let {
                // Tags go through the behaviour so that DEFAULT is filtered out here as well.
                it.copy(tags = (behavior as FilterSingleChoiceListBehavior<SortOptions>).createTags(initSelection, it))
            }
        }
    }

    inner class SortBehavior : FilterSingleChoiceListBehavior<SortOptions>() {

        var stateChanged: Boolean = false

        /**
         * Sorting is not counted among active filter attributes.
         */
        override fun attributeCount(state: FilterSingleChoiceListState<SortOptions>): Int = 0

        override suspend fun changeState(state: FilterSingleChoiceListState<SortOptions>, change: Any?) {
            super.changeState(state, change)
            stateChanged = true
        }

        // The default sort order is never shown as a tag
        override fun createTags(selection: List<SortOptions>, state: FilterSingleChoiceListState<SortOptions>): List<FilterTag<SortOptions>> {
            // For example, a selection of [DEFAULT] yields no tags, and [DEFAULT, X] yields a tag
            // only for X.
            return super.createTags(selection.minus(SortOptions.DEFAULT), state)
        }
    }

    inner class TradeAction(initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        private var initSelection: List<Data>? = initSelection

        /**
         * Every loaded item is marked toDelete before the base clear runs.
         */
        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> = super.clearSelection(
            state.copy(data = state.data.map { it.copy(toDelete = true) })
        )

        override suspend fun mutate(context: FiltersCollectContext<OfferContractorRequest>, state: FilterListState<Data>, filter: OfferContractorRequest): OfferContractorRequest {
            // Self-service baskets always use a fixed trade action mask instead of the selection
            return if (baskets.type.value == BasketType.SelfService)
                // The selection is ignored here, so the user's chosen trade actions have no effect
                // for this basket type.
                filter.copy(filter = filter.filter?.copy(tradeActions = listOf("trade_action_mask_ASO24DDW-I5IW-41DL-1NV2-PC081H5KC1ZF74")))
            else
                filter.copy(filter = filter.filter?.copy(tradeActions = state.selection.mapNotNull { it.name }))
        }

        override suspend fun initialState(): FilterListState<Data> {
            val initSelection = initSelection ?: emptyList()
            // The list starts with no data, and only the preselected items and their tags are set.
            return FilterListState(
                title = applicationContext.getString(R.string.filters_header_trade_action),
                data = emptyList(),
                selection = initSelection,
                tags = (behavior as FilterListBehavior<Data>).createTags(initSelection)
            )
        }

        /**
         * This replaces the stored initial selection, so a later initialState call also returns
         * this selection, and the state is then rebuilt from it.
         */
        suspend fun setSelection(selection: List<Data>) {
            // initialState reads string resources, and the rebuild runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                initSelection = selection
                updateState(initialState())
            }
        }
    }

    inner class TypeBox(initSelection: List<Data>?) : FilterListMethod<Data, OfferContractorRequest>() {

        private var initSelection: List<Data>? = initSelection

        override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
            // As with trade actions, every item is flagged toDelete before clearing.
            return super.clearSelection(state.copy(data = state.data.map { it.copy(toDelete = true) }))
        }

        override suspend fun mutate(context: FiltersCollectContext<OfferContractorRequest>, state: FilterListState<Data>, filter: OfferContractorRequest): OfferContractorRequest {
            // Box types without a name are skipped.
            return filter.copy(filter = filter.filter?.copy(boxes = state.selection.mapNotNull { it.name }))
        }

        override suspend fun initialState(): FilterListState<Data> {
            val initSelection = initSelection ?: emptyList()
            // There is no title, unlike the trade action filter. The data starts empty and only
            // the selection and its tags are filled.
            return FilterListState(
                data = emptyList(),
                selection = initSelection,
                tags = (behavior as FilterListBehavior<Data>).createTags(initSelection)
            )
        }
    }
}
