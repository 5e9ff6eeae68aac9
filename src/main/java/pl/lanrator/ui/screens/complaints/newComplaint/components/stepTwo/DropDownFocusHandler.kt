/*
 * Builds the focus callback for the drop-down at one list index, so that the drop-down's focus is
 * linked to its expand state.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.runtime.MutableState

internal fun dropDownFocusHandler(
    dropDownFieldFocused: MutableState<Boolean>,
    index: Int,
    expanded: MutableState<Set<Int>>,
): (Boolean) -> Unit {
    // Stores the focus flag, then passes that same flag to manageExpandStates as this index's
    // expand request.
    val onDropDownFocus: (Boolean) -> Unit =
        { currentTextFieldState ->
            dropDownFieldFocused.value = currentTextFieldState
            manageExpandStates(
                state = expanded,
                index = index,
                expand = currentTextFieldState
            )
        }
    return onDropDownFocus
}
