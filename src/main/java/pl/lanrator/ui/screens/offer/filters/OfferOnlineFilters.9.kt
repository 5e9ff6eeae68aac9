package pl.lanrator.ui.screens.offer.filters

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.map
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListMethod
import pl.lanrator.ui.components.filters.modules.list.FilterListState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListItem
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

class OfferOnlineFilters(
    private val applicationContext: Context
) : Filters<OfferContractorRequest>(), IOfferFilters, KoinComponent {

  companion object

  private val request = MutableStateFlow<OfferContractorRequest>(OfferContractorRequest())

  /**
   * Starts with no preset selection; setSelection supplies one later.
   */
  private val categories = Categories(null)

  val tallerioIds = TallerioIds(null)

  /**
   * 1. capacity
   * - a multi list
   */
  inner class Capacity(
      private var initSelection: List<Data>?
  ) : FilterListMethod<Data, OfferContractorRequest>() {

    override suspend fun initialState(): FilterListState<Data> {
      val selection = initSelection ?: emptyList()
      return FilterListState(
          name = applicationContext.getString(R.string.offer_filter_capacity),
          data = emptyList(),
          selection = selection,
          tags = (behavior as FilterListBehavior<Data>).createTags(selection),
          maxSelection = Int.MAX_VALUE
      )
    }

    override suspend fun mutate(
        context: FiltersCollectContext,
        state: FilterListState<Data>,
        filter: OfferContractorRequest
    ): OfferContractorRequest {
      // If filter.filter is null it stays null and the capacity selection is dropped. Entries with
      // a null name are skipped.
      return filter.copy(
          filter = filter.filter?.copy(
              capacities = state.selection.mapNotNull { it.name }
          )
      )
    }

    override suspend fun clearSelection(state: FilterListState<Data>): FilterListState<Data> {
      // Every capacity item is enabled again before the base class clears the selection, so no
      // option stays greyed out after a reset.
      return super.clearSelection(state.copy(data = state.data.map { it.copy(enabled = true) }))
    }
  }

  inner class Categories(
      private var initSelection: List<OfferCategories>?
  ) : FilterTreeListMethod<OfferCategories, OfferContractorRequest>() {

    override suspend fun initialState(): FilterTreeListState<OfferCategories> {
      val selection = initSelection ?: emptyList()
      val state = FilterTreeListState(
          name = applicationContext.getString(R.string.leaflet_filter_categories),
          data = emptyList(),
          selection = selection,
          root = TreeNode(OfferCategories()),
          multiSelect = true,
          showRoot = true,
          searchable = true
      )
      return state.copy(
          tags = (behavior as FilterTreeListBehavior<OfferCategories>).createTags(selection, state)
      )
    }

    override suspend fun mutate(
        context: FiltersCollectContext,
        state: FilterTreeListState<OfferCategories>,
        filter: OfferContractorRequest
    ): OfferContractorRequest {
      // A selected root stands for all of its direct children
      val selectedCategories = if (state.selection.contains(state.root.item)) {
        // Each child is copied with children and disabled set to null, so the request carries flat
        // category entries without subtrees or UI state. Only direct children are sent, not deeper
        // descendants.
        state.root.children.map { it.item.copy(children = null, disabled = null) }
      } else {
        state.selection.map { it.copy(children = null, disabled = null) }
      }
      return filter.copy(
          filter = filter.filter?.copy(
              categories = selectedCategories
          )
      )
    }

    override suspend fun clearSelection(
        state: FilterTreeListState<OfferCategories>
    ): FilterTreeListState<OfferCategories> {
      // Items and every root node are re-enabled before clearing. Root nodes get disabled = false,
      // which renderNode needs to show them as enabled.
      return super.clearSelection(
          state.copy(
              data = state.data.map { it.copy(enabled = true) },
              root = state.root.map { it.copy(disabled = false) }
          )
      )
    }

    suspend fun setSelection(selection: List<OfferCategories>) {
      // The new selection is stored before initialState runs, because initialState reads
      // initSelection to build the state and tags.
      withContext(Dispatchers.IO) {
        initSelection = selection
        updateState(initialState())
      }
    }
  }

  inner class CategoriesBehavior : FilterTreeListBehavior<OfferCategories>() {

    // The root node is not counted as a selected attribute
    override fun attributeCount(state: FilterTreeListState<OfferCategories>): Int {
      // The root item is subtracted before counting, so selecting the root alone reports zero
      // attributes.
      return super.attributeCount(state.copy(selection = state.selection - state.root.item))
    }

    override fun renderNode(
        state: FilterTreeListState<OfferCategories>,
        node: TreeNode<OfferCategories>
    ): FilterTreeListItem<OfferCategories> {
      // Only an explicit false enables a node. A null disabled flag renders the node as disabled,
      // the same as true.
      return super.renderNode(state, node).copy(enabled = node.item.disabled == false)
    }
  }

  inner class Tallerio(
      private var initSelection: List<Data>?
  ) : FilterExtraMethod<Data, OfferContractorRequest>() {

    override suspend fun initialState(): FilterExtraState<Data> {
      val selection = initSelection ?: emptyList()
      return FilterExtraState(
          selection = selection,
          tags = (behavior as FilterExtraBehavior<Data>).createTags(selection)
      )
    }

    override suspend fun mutate(
        context: FiltersCollectContext,
        state: FilterExtraState<Data>,
        filter: OfferContractorRequest
    ): OfferContractorRequest {
      // As with capacity, a null filter.filter drops the leaflet selection.
      return filter.copy(
          filter = filter.filter?.copy(
              tallerio = state.selection.mapNotNull { it.name }
          )
      )
    }

    override suspend fun removeTag(state: FilterExtraState<Data>, tag: FilterTag) {
      // Removing the tallerio tag also empties tallerioIds, so the request never keeps ids for
      // tallerio the user has dropped.
      tallerioIds.setSelection(emptyList())
      // Only the removed tag is dropped, but the whole selection is emptied, because the filter
      // keeps one selection behind its tags.
      updateState(state.copy(selection = emptyList(), tags = state.tags.filter { it != tag }))
    }

    override suspend fun clearSelection(state: FilterExtraState<Data>): FilterExtraState<Data> {
      // Clearing also resets tallerioIds, keeping the two leaflet filters in step.
      tallerioIds.setSelection(emptyList())
      return state.copy(data = emptyList(), selection = emptyList(), tags = emptyList())
    }

    suspend fun setSelection(selection: List<Data>) {
      withContext(Dispatchers.IO) {
        initSelection = selection
        updateState(initialState())
      }
    }
  }

  inner class TallerioIds(
      private var initSelection: List<Data>?
  ) : FilterExtraMethod<Data, OfferContractorRequest>() {

    override suspend fun initialState(): FilterExtraState<Data> =
        FilterExtraState(selection = initSelection ?: emptyList())

    override suspend fun mutate(
        context: FiltersCollectContext,
        state: FilterExtraState<Data>,
        filter: OfferContractorRequest
    ): OfferContractorRequest {
      // This sets tallerioIds on the request itself, not inside filter, so it applies even when
      // filter is null. Entries with a null name are skipped.
      return filter.copy(
          tallerioIds = state.selection.mapNotNull { it.name }
      )
    }

    override suspend fun removeTag(state: FilterExtraState<Data>, tag: FilterTag) {
      // Tags are emptied along with the selection, since this filter builds no tags of its own.
      updateState(state.copy(selection = emptyList(), tags = emptyList()))
    }

    override suspend fun clearSelection(state: FilterExtraState<Data>): FilterExtraState<Data> {
      return state.copy(data = emptyList(), selection = emptyList(), tags = emptyList())
    }

    // Not counted as an active filter attribute
    override fun attributeCount(state: FilterExtraState<Data>): Int = 0

    suspend fun setSelection(selection: List<Data>) {
      withContext(Dispatchers.IO) {
        initSelection = selection
        updateState(initialState())
      }
    }
  }
}
