/*
 * Builds the lazy-list rows for a tree filter: a header section whose body is a spacer, one
 * checkbox row per flattened tree item, and an optional show-more or show-less link. Each list
 * section is paired with a putInterval call on FiltersLayoutState that reports the same number of
 * rows. Every row reads its selection, expansion and node through the state and behavior. Taps are
 * turned into ChangeSelection, ChangeExpanded or ToggleShowMore requests, which are launched in
 * the caller's coroutine scope. The top-level values supply a flattened test tree and a fixed pick
 * of ten of its items.
 */
package pl.lanrator.ui.components.filters.modules.tree

import kotlin.random.Random
import pl.lanrator.domain.utility.flattenDepthFirst
import pl.lanrator.domain.utility.testTreeNoStrangers
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxDefaults
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.components.filters.components.filterHeader
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * The fixed seed makes the shuffle below pick the same items on every run.
 */
private val random = Random(745)
val testTreeData = testTreeNoStrangers.flattenDepthFirst(true)
    .map { node -> FilterTreeListItem(node.item, node.level, node) }.toList()
/**
 * take(10) returns the whole list when it holds fewer than ten items.
 */
val testTreeSelection = testTreeData.shuffled(random).take(10).map { it.item }

class FilterTreeListContent<T> : FilterContent<FilterTreeListState<T>, FilterTreeListBehavior<T>>() {
    companion object {
        /**
         * Builds the key from the state id and the dot-joined text of each node on the item's
         * path, e.g. id "cat" with path A then B gives "cat.tree.item.A.B". Items without a node
         * fall back to the item's own string. Lazy-list keys must be distinct, so two items count
         * as different rows only when this text differs.
         */
        fun itemKey(state: FilterTreeListState<*>, item: FilterTreeListItem<*>): Any =
            "${state.id}.tree.item.${item.node?.nodePath?.joinToString(".") { nodeText(it) } ?: item.item}"

        fun nodeText(node: TreeNode<*>) = "${node.item}"

        private fun <T> LazyListScope.populateList(
            parentScope: FiltersLayoutState,
            state: FilterTreeListState<T>,
            behavior: FilterTreeListBehavior<T>,
            scope: CoroutineScope,
        ) {

            //space
            parentScope.putInterval(1, "${state.id}.tree.spacer")
            // An empty item that matches the one-row interval reported just above it.
            item(key = "${state.id}.tree.spacer") {
            }

            // Example: with 30 items and a dynamic size of 8, 8 rows are shown. If the dynamic
            // size is 40, take yields all 30 and minOf keeps the reported interval at 30, so the
            // count matches the rows.
            val renderFirstLevelItemsCount = if (state.showAllItems) state.data.size else state.dynamicSizeForMaxFirstLevelItems

            //first level section
            parentScope.putInterval(minOf(renderFirstLevelItemsCount, state.data.size), "${state.id}.tree.item")

            val nodes = state.data.take(renderFirstLevelItemsCount)
            items(
                items = nodes,
                key = {
                    itemKey(state, it)
                },
            ) { item ->
                val itemId = remember(item) { item.item }
                // These values are recomputed only when the state or item keys change by equality;
                // otherwise the remembered results are reused.
                val selected = remember(state, item) { itemId in state.selection }
                val expanded = remember(state, item) { itemId in state.expanded }
                val node = remember(state, item) { behavior.findNodeById(state, itemId) }
                val (parentSelected, partiallySelected) = remember(state, item) {
                    behavior.isParentSelected(state, item, node) to behavior.isPartiallySelected(state, item, node)
                }

                // Each level indents by 32dp on top of the 16dp side padding, e.g. level 2 starts
                // 80dp in.
                HurtCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(start = 32.dp * item.level)
                        .padding(top = 12.dp),
                    checked = (selected || parentSelected) && (item.isEnabled || state.showSelectedWhenDisabled),
                    indeterminate = partiallySelected && !selected && !parentSelected,
                    onCheckedChange = remember<(HurtCheckboxSource, Boolean) -> Unit>(scope, item, behavior, state) {
                        { source: HurtCheckboxSource, checked: Boolean ->
                            val isToggle = source == HurtCheckboxSource.Icon
                            // An icon tap toggles the selection, while a tap on the title or the
                            // extra content toggles expansion; any other source does nothing.
                            val changeExpanded = source in listOf(HurtCheckboxSource.Title, HurtCheckboxSource.Extra)

                            scope.launch {
                                if (isToggle) {
                                    // A disabled item ignores icon taps, but
                                    // onCheckedChangeEnabled lets its title still expand it when
                                    // canExpandInactiveItems is set.
                                    if (item.isEnabled) {
                                        behavior.changeState(state, FilterTreeListBehavior.ChangeSelection(item, checked))
                                    }
                                } else if (changeExpanded) {
                                    behavior.changeState(state, FilterTreeListBehavior.ChangeExpanded(item))
                                }
                            }
                        }
                    },
                    icons = if (behavior.multiSelect) HurtCheckboxDefaults.checkboxIcons() else HurtCheckboxDefaults.radioIcons(),
                    enabled = item.isEnabled,
                    onCheckedChangeEnabled = state.canExpandInactiveItems || item.isEnabled,
                    text = item.name,
                    extraContent = {
                        if (node != null && node.children.isNotEmpty()) {
                            // The chevron appears only for nodes that have children; it is rotated
                            // 180 degrees while collapsed and 0 degrees while expanded.
                            Spacer(Modifier.width(8.dp))

                            Image(
                                painter = painterResource(R.drawable.icon_chevron_up_green),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .rotate(if (expanded) 0f else 180f),
                            )
                        }
                    },
                )
            }

            // The link appears only when the data exceeds the larger of the two limits, e.g. 12
            // items with a dynamic size of 5 and a maximum of 10 give 12 > 10, so the link is
            // shown.
            if (state.data.size > (state.dynamicSizeForMaxFirstLevelItems.coerceAtLeast(state.maxFirstLevelItems))) {
                // Reports the single link row that is added just below.
                parentScope.putInterval(1, "showMore.spacer")
                item {
                    Text(
                        stringResource(if (!state.showAllItems) R.string.filters_show_more else R.string.show_less),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 12.dp)
                            .clickableNoRipple(
                                onClick = remember(scope, behavior, state) {
                                    {
                                        // The label is chosen from showAllItems, so each toggle
                                        // also switches the text between show more and show less.
                                        scope.launch {
                                            behavior.changeState(state, FilterTreeListBehavior.ToggleShowMore)
                                        }
                                    }
                                },
                            ),
                        textAlign = TextAlign.Start,
                        style = styleLinkSmallClean,
                    )
                }
            }
        }
    }

    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterTreeListState<T>,
        behavior: FilterTreeListBehavior<T>,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit,
    ) {
        // populateList runs inside the lambda handed to filterHeader, so the tree rows are built
        // in whatever place the header chooses for its body.
        filterHeader(
            parentScope,
            layoutState = layoutState,
            state = state,
            behavior = behavior,
            showBottomLine = showBottomLine,
        ) {
            populateList(layoutState, state, behavior, scope)
        }
    }
}
