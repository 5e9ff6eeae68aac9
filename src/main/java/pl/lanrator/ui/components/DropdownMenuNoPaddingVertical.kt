package pl.lanrator.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A dropdown menu without the vertical padding of the Material one, placed at the first of the
 * preferred positions that fits; its items are built as a lazy list.
 */
@Composable
fun DropdownMenuNoPaddingVertical(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    elevation: Dp = 8.dp,
    preferredVerticalPosition: List<DropdownMenuPrefferedPosition> = listOf(
        DropdownMenuPrefferedPosition.BOTTOM,
        DropdownMenuPrefferedPosition.TOP
    ),
    scrollable: Boolean = false,
    lazyListState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    if (!expanded) return
    val density = LocalDensity.current
    Popup(
        onDismissRequest = onDismissRequest,
        popupPositionProvider = DropdownMenuPositionProvider(
            contentOffset = offset,
            density = density,
            verticalMargin = 48.dp,
            prefferedPositions = preferredVerticalPosition,
            fallbackPosition = DropdownMenuPrefferedPosition.BOTTOM,
            onPositionCalculated = { _, _ -> }
        ),
        properties = properties,
    ) {
        Surface(shape = MaterialTheme.shapes.extraSmall, shadowElevation = elevation) {
            LazyColumn(modifier = modifier, state = lazyListState, userScrollEnabled = scrollable, content = content)
        }
    }
}
