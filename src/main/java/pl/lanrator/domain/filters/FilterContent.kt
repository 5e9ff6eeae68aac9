/*
 * Base for drawing a filter's UI into a lazy list, where subclasses emit items through content.
 * The lateinit behavior and method must be assigned before use, because filterId delegates to
 * method.
 */
package pl.lanrator.domain.filters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.components.filters.FiltersLayoutState

abstract class FilterContent<State : FilterState, Behavior : FilterBehavior<State>> {
    lateinit var behavior: FilterBehavior<State>
    lateinit var method: FilterMethod<State, *>

    /**
     * Receives the behavior typed as Behavior, while the field holds it only as
     * FilterBehavior<State>.
     */
    abstract fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: State,
        behavior: Behavior,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit
    )

    fun filterId(item: Any?): Any = method.filterId(item)
}
