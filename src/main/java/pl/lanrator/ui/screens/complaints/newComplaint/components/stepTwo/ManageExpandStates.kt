package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.runtime.MutableState

/**
 * Expanding an item collapses all others: the set becomes just this index. Collapsing removes only
 * this index.
 */
internal fun manageExpandStates(
    state: MutableState<Set<Int>>,
    index: Int,
    expand: Boolean,
) {
    state.value = if (expand) setOf(index) else state.value - index
}
