package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.runtime.MutableState

internal fun mapNameSelectHandler(
    item: ProductField<Any>,
    index: Int,
    context: Context,
    expanded: MutableState<Set<Int>>,
): (t: Any?) -> Unit = { selected ->
    item.textData = if (selected != null) item.mapName(context, selected).orEmpty() else ""
    item.setSelected(selected)
    // Collapse the drop-down of this item once a value is picked
    expanded.value = expanded.value - index
}
