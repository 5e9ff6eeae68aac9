package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

@Composable
public operator fun <T> LazyItemScope.invoke(
    index: Int,
    items: List<T>,
    textData: String,
    selection: T?,
    onSelectedChange: (T) -> Unit,
    focusManager: FocusManager,
    mapToString: (Context, T) -> String,
    context: Context,
    selected: MutableState<TextFieldValue>
) {
    // index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
    val item = items[index]
    val selectedInput by selected

    // The label is recomputed only when item changes.
    val itemText = remember(item) { mapToString(context, item) }

    // The option is highlighted when the typed text equals it and is not empty
    val isTextEqualsToItem = remember(textData, itemText, selection) {
        // This is an exact match, so typed text "Box 12" highlights only the option labelled
        // "Box 12" and not "Box 1".
        itemText == selectedInput.text && selectedInput.text.isNotEmpty()
    }

    // Clicking reports the item first, then clears focus so the text field stops editing.
    DropdownMenuItem(
        text = {
            NewComplaintStepTwoDropdownMenuItem(
                text = itemText,
                selected = isTextEqualsToItem
            )
        },
        onClick = {
            onSelectedChange(item)
            focusManager.clearFocus()
        }
    )
}
