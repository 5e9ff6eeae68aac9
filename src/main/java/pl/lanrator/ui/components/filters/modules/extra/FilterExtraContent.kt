/*
 * Rendering hook for the extra filter module whose content call always throws, so this state and
 * behavior pair has to be kept out of FiltersLayout and handled some other way.
 */
package pl.lanrator.ui.components.filters.modules.extra

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.ui.components.filters.FiltersLayoutState

class FilterExtraContent<T> : FilterContent<FilterExtraState<T>, FilterExtraBehavior<T>>() {

    override fun content(
        parentScope: LazyListScope,
        scope: CoroutineScope,
        state: FilterExtraState<T>,
        behavior: FilterExtraBehavior<T>,
        lazyListState: LazyListState,
        layoutState: FiltersLayoutState,
        showBottomLine: Boolean,
        onFocusChange: (Boolean) -> Unit
    ) {
        // Throwing here surfaces any accidental placement of this module into the lazy list at
        // once.
        throw IllegalStateException("This module should never be rendered into FiltersLayout")
    }
}
