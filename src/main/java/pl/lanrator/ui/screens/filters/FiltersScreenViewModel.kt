/*
 * Builds a sample filter panel by assembling one `Filters` object from six `FilterSpec`s, each
 * pairing a content, a behavior and an anonymous method whose `initialState` returns fixed data.
 * `filters()` calls every `sample*` builder once per call, so each call yields fresh spec,
 * content, behavior and method instances bound to `screenModelScope`. The `prepare` and `collect`
 * overrides return a single space and an empty list. The tree sample is the only one that derives
 * state: it expands the ancestors of its selected nodes and renders its rows through the same
 * behavior instance it hands to the spec.
 */
package pl.lanrator.ui.screens.filters

import cafe.adriel.voyager.core.model.screenModelScope
import org.koin.core.annotation.Factory
import pl.lanrator.domain.filters.FilterSpec
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.domain.utility.testTreeNoStrangers
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarMethod
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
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
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldBehavior
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldContent
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldItem
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldMethod
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListMethod
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState
import pl.lanrator.ui.components.filters.modules.tree.testTreeData
import pl.lanrator.ui.components.filters.modules.tree.testTreeSelection

@Factory
class FiltersScreenViewModel : HurtModel {

    /**
     * A new anonymous `Filters` is created on every call, so callers should keep the result rather
     * than call this repeatedly.
     */
    fun filters(): Filters<String, Any> = object : Filters<String, Any>(screenModelScope) {
        init {
            // Assigned in `init`, so the list is populated before the object is returned to the
            // caller.
            filters = listOf(
                sampleSearchableList(),
                sampleList(),
                sampleCalendar(),
                sampleTextField(),
                sampleTree(),
                sampleExtra(),
            )
        }

        // Ignores the context and returns a constant single-space string.
        override suspend fun prepare(context: FiltersCollectContext): String {
            return " "
        }

        // Ignores both the context and the prepared state, so every collection yields an empty
        // list.
        override suspend fun collect(context: FiltersCollectContext, state: String): List<Any> {
            return listOf()
        }
    }

    fun sampleSearchableList(): FilterSpec<*, *, *> {
        val method =
            object : FilterSearchableListMethod<String, Any>() {
                // Only `initialState` is overridden, so the base method class supplies everything
                // else.
                override suspend fun initialState(): FilterSearchableListState<String> {
                    // The entries differ only by trailing spaces, so all nine strings are distinct
                    // items.
                    return FilterSearchableListState(
                        name = "Water search example",
                        data = listOf(
                            FilterSearchableListItem(item = "woda"),
                            FilterSearchableListItem(item = "woda żywiec"),
                            FilterSearchableListItem(item = "woda gazowana"),
                            FilterSearchableListItem(item = "woda "),
                            FilterSearchableListItem(item = "woda żywiec "),
                            FilterSearchableListItem(item = "woda gazowana "),
                            FilterSearchableListItem(item = "woda  "),
                            FilterSearchableListItem(item = "woda żywiec  "),
                            FilterSearchableListItem(item = "woda gazowana  "),
                        ),
                        hint = "Wpisz lub wybierz nazwę",
                    )
                }
            }

        return FilterSpec(
            content = FilterSearchableListContent<String>(),
            behavior = FilterSearchableListBehavior(),
            method = method,
        )
    }

    fun sampleList(): FilterSpec<*, *, *> {
        // Typed `<String, Any>` to match the `Filters<String, Any>` it is placed in.
        val method = object : FilterListMethod<String, Any>() {
            override suspend fun initialState(): FilterListState<String> {
                // `"Ma"` and `"Ma "` are different strings, so only the entry without the space
                // matches the selection below.
                val items = listOf<FilterListItem<String>>(
                    FilterListItem("Ala\nAla"),
                    FilterListItem("Ma"),
                    FilterListItem("Kota"),
                    FilterListItem("A"),
                    FilterListItem("Kot"),
                    FilterListItem("Ma "),
                    FilterListItem("Ale"),
                )

                // Both selected values exist in `items`, and each has a matching tag with the same
                // text.
                return FilterListState(
                    name = "Filter list",
                    data = items,
                    selection = listOf("Ma", "Kota"),
                    tags = listOf(
                        FilterTag("Kota", 2344689),
                        FilterTag("Ma", 2484)
                    )
                )
            }
        }

        // Content, behavior and method are separate objects joined only by `FilterSpec`.
        val content = FilterListContent<String>()
        return FilterSpec(
            content = content,
            behavior = FilterListBehavior(),
            method = method,
        )
    }

    fun sampleCalendar(): FilterSpec<*, *, *> {
        val method = object : FilterCalendarMethod<String, Any>() {
            override suspend fun initialState(): FilterCalendarState<String> {
                // The calendar starts with an empty data list.
                return FilterCalendarState(
                    name = "Calendar",
                    data = emptyList(),
                )
            }
        }

        return FilterSpec(
            content = FilterCalendarContent<String>(),
            behavior = FilterCalendarBehavior(),
            method = method,
        )
    }

    fun sampleExtra(): FilterSpec<*, *, *> {
        val method = object : FilterExtraMethod<String, Any>() {
            override suspend fun initialState(): FilterExtraState<String> {
                // This state takes an `extra` string instead of a data list.
                return FilterExtraState(
                    name = "Not an Calendar",
                    extra = "extra",
                )
            }
        }

        return FilterSpec(
            content = FilterExtraContent<String>(),
            behavior = FilterExtraBehavior(),
            method = method,
        )
    }

    fun sampleTextField(): FilterSpec<*, *, *> {
        val method = object : FilterTextFieldMethod<String, Any>() {
            override suspend fun initialState(): FilterTextFieldState<String> {
                // The nine entries repeat three values three times each, and the prefilled text
                // "wo" is a prefix of every one of them.
                return FilterTextFieldState(
                    name = "Water hints example",
                    data = listOf(
                        FilterTextFieldItem(item = "woda"),
                        FilterTextFieldItem(item = "woda żywiec"),
                        FilterTextFieldItem(item = "woda gazowana"),
                        FilterTextFieldItem(item = "woda"),
                        FilterTextFieldItem(item = "woda żywiec"),
                        FilterTextFieldItem(item = "woda gazowana"),
                        FilterTextFieldItem(item = "woda"),
                        FilterTextFieldItem(item = "woda żywiec"),
                        FilterTextFieldItem(item = "woda gazowana"),
                    ),
                    selection = listOf("woda gazowana"),
                    selectionText = "wo"
                )
            }
        }

        val content = FilterTextFieldContent<String>()
        return FilterSpec(
            content = content,
            behavior = FilterTextFieldBehavior(),
            method = method,
        )
    }

    /**
     * The tree state is built once per call and captured by the method below, so each
     * `initialState` call starts from this same base.
     */
    fun sampleTree(): FilterSpec<*, *, *> {
        // Built but never used
        val methodTemp = object : FilterTreeListMethod<Any, Any>() {
            override suspend fun initialState(): FilterTreeListState<Any> {
                return FilterTreeListState(
                    root = TreeNode.empty as TreeNode<Any>,
                )
            }
        }

        // Tags keep only the tree entries whose `item` appears in `testTreeSelection`, pairing
        // each item with its whole entry.
        val treeExample = FilterTreeListState<String>(
            name = "Tree example",
            root = testTreeNoStrangers,
            selection = testTreeSelection,
            tags = testTreeData
                .filter { testTreeSelection.contains(it.item) }
                .map {
                    FilterTag(
                        it.item, it
                    )
                })

        val content = FilterTreeListContent<String>()
        // Kept in a local so that the spec and the method's `findNodeById` and `renderTree` calls
        // use one behavior instance.
        val behavior = FilterTreeListBehavior<String>()
        return FilterSpec(
            content = content,
            behavior = behavior,
            method = object : FilterTreeListMethod<String, Any>() {
                override suspend fun initialState(): FilterTreeListState<String> {
                    val state = treeExample
                    // For each selected id, the matching node's path loses its last entry, leaving
                    // the entries above it. A three-entry path therefore contributes its first two
                    // items. An id with no node, or a node without a path, contributes nothing
                    // through `orEmpty`.
                    val expanded = state.selection.flatMap { item ->
                        behavior.findNodeById(state, item)?.nodePath?.dropLast(1)?.map { it.item }.orEmpty()
                    }.distinct()
                    // `distinct` removes ancestors shared by several selections. `copy` leaves
                    // `treeExample` untouched while filling in the rendered rows and the expanded
                    // ids.
                    return state.copy(
                        data = behavior.renderTree(state, expanded),
                        expanded = expanded,
                    )
                }
            },
        )
    }

}
