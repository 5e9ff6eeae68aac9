package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.DebugLabelStyle as debugLabelStyle

/**
 * Rows of a DebugTable; columnWidths keeps the widest cell of each column, so cells line up.
 */
class DebugTableScope(
    lazyListScope: LazyListScope,
    val columnWidths: MutableMap<Int, Int>,
) : LazyListScope by lazyListScope

fun <T> DebugTableScope.debugTableItems(
    items: List<T>,
    rowHeader: (@Composable (T) -> Unit)? = null,
    row: @Composable (T) -> Unit,
) {
    items(items.size) { index ->
        Row {
            rowHeader?.invoke(items[index])
            row(items[index])
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : String?> DebugTableScope.DebugTableCellsRow(
    row: List<T>,
    onValueClicked: (T) -> Unit = {},
    onValueLongClicked: (T) -> Unit = {},
) {
    Row {
        row.forEachIndexed { columnIndex, value ->
            Box(
                modifier = Modifier
                    .layout(remember(this@DebugTableCellsRow, columnIndex) { ColumnWidthMeasurePolicy(this@DebugTableCellsRow, columnIndex) })
                    .padding(1.dp)
                    .background(blue)
                    .combinedClickable(
                        onClick = { onValueClicked(value) },
                        onLongClick = { onValueLongClicked(value) },
                    )
                    .padding(4.dp)
            ) {
                Text(value ?: "null", style = debugLabelStyle)
            }
        }
    }
}

/**
 * Leading cell of a data row: copies the whole row to the clipboard.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DebugRowActions(viewModel: DebugDatabaseViewModel, row: DebugDatabaseViewModel.QueriedRow) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(1.dp)
            .combinedClickable(onClick = CopyToClipboardAction(clipboardManager, "row" to row.toString(), context))
            .padding(4.dp)
    ) {
        Text("⧉", style = debugLabelStyle)
    }
}
