package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.occasions.OccasionFilters
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListMethod
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

class OfferOnlineFilters: Filters(), IOfferFilters, KoinComponent {

    private val request: MutableStateFlow<OfferContractorRequest>
    internal val applicationContext: Context

    inner class Manufacturer(
        private var initSelection: List<pl.lanrator.data.tallerio.Data>?
    ): FilterSearchableListMethod<pl.lanrator.data.tallerio.Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterSearchableListState<pl.lanrator.data.tallerio.Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // When the request has no inner filter, filter?.copy yields null and the manufacturer
            // selection is dropped from the request.
            return filter.copy(
                filter = filter.filter?.copy(
                    orProductsFeatures = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun initialState(): FilterSearchableListState<pl.lanrator.data.tallerio.Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterSearchableListState(
                title = applicationContext.getString(R.string.leaflet_filter_manufacturer),
                data = emptyList(),
                selection = preSelectedItems,
                placeholderSearch = applicationContext.getString(R.string.offer_filters_hint),
                // Summary text for the number of chosen manufacturers
                changeSelectionAction = { count: Int, lastSelectedName: String ->
                    when (count) {
                        // With nothing chosen the summary is blank instead of showing a zero
                        // count.
                        0 -> ""
                        else -> applicationContext.getString(R.string.leaflet_filters_items_chosen, count.toString())
                    }
                },
            ).let {
                // Tags are built from the finished state because the searchable-list behavior's
                // createTags takes the state as its second argument; the cast assumes the attached
                // behavior is a FilterSearchableListBehavior.
                it.copy(
                    tags = (behavior as FilterSearchableListBehavior<pl.lanrator.data.tallerio.Data>)
                        .createTags(preSelectedItems, it)
                )
            }
        }

        /**
         * Replacing initSelection and rebuilding from initialState resets title, data and tags
         * too, not only the selection.
         */
        suspend fun setSelection(selection: List<Data>) {
            withContext(Dispatchers.IO) {
                initSelection = selection
                updateState(initialState())
            }
        }

        /**
         * Every data item is flagged as default before the base clearing runs, so the list returns
         * to its default look.
         */
        override suspend fun clearSelection(state: FilterSearchableListState<pl.lanrator.data.tallerio.Data>): FilterSearchableListState<pl.lanrator.data.tallerio.Data> {
            return super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isDefault = true) },
                )
            )
        }
    }

    inner class Occasions(
        private val initSelection: OccasionFilters?
    ): FilterExtraMethod<OccasionFilters.Item, OfferContractorRequest>() {

        private val occasionsDao: DailyOccasionsDao by inject()

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterExtraState<OccasionFilters.Item>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            return if (state.selection.isEmpty()) {
                filter
            } else {
                // A missing or non-OccasionsType extra falls back to TODAY, matching the default
                // written by initialState.
                val type = (state.extra as? OccasionsType) ?: OccasionsType.TODAY
                val dayFilters = state.selection.map { it.id }
                // Product ids from every selected occasion are concatenated and de-duplicated;
                // occasions without productsIds are skipped, and no rows at all yields an empty
                // list.
                val ids =
                    occasionsDao.getOccasionsByIds(dayFilters, type).mapNotNull { it.productsIds }
                        .reduceOrNull { acc: List<String>, list: List<String> ->
                            acc + list
                        }?.distinct().orEmpty()
                // This overwrites products entirely, so only the occasion-derived ids survive in
                // the request.
                filter.copy(
                    products = ids
                )
            }
        }

        /**
         * Tags are taken from each pre-selected item's own tag, so a null initSelection gives
         * empty selection and tags with type TODAY.
         */
        override suspend fun initialState(): FilterExtraState<OccasionFilters.Item> {
            return FilterExtraState(
                selection = initSelection?.selection.orEmpty()
            ).let {
                it.copy(
                    tags = initSelection?.selection?.map { item -> item.tag }.orEmpty(),
                    extra = initSelection?.type ?: OccasionsType.TODAY
                )
            }
        }

        /**
         * Clearing keeps extra, so the occasions type chosen earlier stays in place.
         */
        override suspend fun clearSelection(state: FilterExtraState<OccasionFilters.Item>): FilterExtraState<OccasionFilters.Item> {
            return state.copy(
                selection = emptyList(),
                tags = emptyList()
            )
        }

        /**
         * A tag and its selection entry are removed together, which keeps tags and selection in
         * step; the item is matched by equality with tag.item.
         */
        override suspend fun removeTag(
            state: FilterExtraState<OccasionFilters.Item>,
            tag: FilterTag
        ) {
            val tags = state.tags - tag
            val selection = state.selection.filterNot { it == tag.item }
            updateState(
                state.copy(
                    selection = selection,
                    tags = tags
                )
            )
        }

    }

    inner class OwnBrand(
        private var initSelection: List<pl.lanrator.data.tallerio.Data>?
    ): FilterListMethod<pl.lanrator.data.tallerio.Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<pl.lanrator.data.tallerio.Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // As with the other list filters, a null inner filter means the brand selection is not
            // applied.
            return filter.copy(
                filter = filter.filter?.copy(
                    orBrands = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun initialState(): FilterListState<pl.lanrator.data.tallerio.Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterListState(
                title = applicationContext.getString(R.string.offer_filter_own_brand),
                data = emptyList(),
                selection = preSelectedItems,
                tags = (behavior as FilterListBehavior<pl.lanrator.data.tallerio.Data>)
                    .createTags(preSelectedItems),
            )
        }

        override suspend fun clearSelection(state: FilterListState<pl.lanrator.data.tallerio.Data>): FilterListState<pl.lanrator.data.tallerio.Data> {
            return super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isDefault = true) },
                )
            )
        }
    }

    inner class ProgramsAndActions(
        private var initSelection: List<pl.lanrator.data.tallerio.Data>?
    ): FilterListMethod<pl.lanrator.data.tallerio.Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<pl.lanrator.data.tallerio.Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            // Self-service baskets always use one fixed trade action instead of the user's selection
            return if (baskets.type.value == BasketType.SelfService) {
                filter.copy(
                    filter = filter.filter?.copy(
                        orTradeActions = listOf("trade_action_mask_ASO24DDW-I5IW-41DL-1NV2-PC081H5KC1ZF74")
                    ),
                )
            } else {
                // Outside self-service, unnamed items are skipped when sending the chosen trade
                // actions.
                filter.copy(
                    filter = filter.filter?.copy(
                        orTradeActions = state.selection.mapNotNull { it.name },
                    ),
                )
            }
        }

        /**
         * A null initSelection starts the list with nothing chosen and no tags.
         */
        override suspend fun initialState(): FilterListState<pl.lanrator.data.tallerio.Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterListState(
                title = applicationContext.getString(R.string.filers_header_programs_and_actions),
                data = emptyList(),
                selection = preSelectedItems,
                tags = (behavior as FilterListBehavior<pl.lanrator.data.tallerio.Data>)
                    .createTags(preSelectedItems),
            )
        }

        override suspend fun clearSelection(state: FilterListState<pl.lanrator.data.tallerio.Data>): FilterListState<pl.lanrator.data.tallerio.Data> {
            return super.clearSelection(
                state.copy(
                    data = state.data.map { it.copy(isDefault = true) },
                )
            )
        }

        suspend fun setSelection(selection: List<Data>) {
            withContext(Dispatchers.IO) {
                initSelection = selection
                updateState(initialState())
            }
        }
    }

    inner class Promotions(
        private var initSelection: List<pl.lanrator.data.tallerio.Data>?
    ): FilterListMethod<pl.lanrator.data.tallerio.Data, OfferContractorRequest>() {

        override suspend fun mutate(
            context: FiltersCollectContext,
            state: FilterListState<pl.lanrator.data.tallerio.Data>,
            filter: OfferContractorRequest
        ): OfferContractorRequest {
            return filter.copy(
                filter = filter.filter?.copy(
                    orGiftFeatures = state.selection.mapNotNull { it.name }
                )
            )
        }

        override suspend fun initialState(): FilterListState<pl.lanrator.data.tallerio.Data> {
            val preSelectedItems = initSelection ?: emptyList()
            return FilterListState(
                data = emptyList(),
                selection = preSelectedItems,
                tags = (behavior as PromotionsBehavior).createTags(preSelectedItems),
            )
        }

        /**
         * Unlike the other list filters, this clears data as well and skips the base clearing,
         * leaving an empty list.
         */
        override suspend fun clearSelection(state: FilterListState<pl.lanrator.data.tallerio.Data>): FilterListState<pl.lanrator.data.tallerio.Data> {
            return state.copy(
                data = emptyList(),
                selection = emptyList(),
                tags = emptyList(),
            )
        }

        /**
         * Runs on the IO dispatcher and rebuilds the whole state from the new selection.
         */
        suspend fun setSelection(selection: List<Data>) {
            withContext(Dispatchers.IO) {
                initSelection = selection
                updateState(initialState())
            }
        }
    }
}
