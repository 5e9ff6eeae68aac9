/*
 * Wraps manageExpandStates in a callback that is bound to one list index and the shared expanded
 * set.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.runtime.MutableState

internal fun expandStateChangeHandler(
    index: Int,
    expanded: MutableState<Set<Int>>,
): (Boolean) -> Unit =
    { isExpanded ->
        manageExpandStates(expanded, index, isExpanded)
    }
