/*
 * Shows the inbox list's selection header: a link that selects or clears all items, the selected
 * count, and a cancel link. It keeps no state, derives everything from its parameters and reports
 * taps through callbacks, so the caller must update the items and the count itself.
 */
package pl.lanrator.ui.screens.inbox.list.topMenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.inbox.InboxItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun InboxTopBar(
    modifier: Modifier = Modifier,
    items: List<InboxItem> = emptyList(),
    selectedCount: Int = 0,
    onDismiss: () -> Unit = {},
    onSelectedChange: (isSelected: Boolean) -> Unit = {},
) {
    // An empty list counts as fully selected
    val isAllSelected = items.all { it.selected }

    // Background comes after padding, so only the area inside the 16dp and 8dp padding is painted
    // white.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(white),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Tapping passes the negation of isAllSelected: false clears a full selection, and true
        // selects all items otherwise.
        Text(
            text = stringResource(
                if (isAllSelected) R.string.inbox_uncheck_all else R.string.inbox_check_all_items
            ),
            style = styleLinkRegularClean,
            modifier = Modifier.clickable { onSelectedChange(isAllSelected.not()) },
        )

        // selectedCount is shown as given, not counted from items.
        Text(
            text = stringResource(R.string.inbox_selected, selectedCount),
            style = styleH4Clean,
            color = black,
        )

        Text(
            text = stringResource(id = R.string.cancel),
            style = styleLinkRegularClean,
            modifier = Modifier.clickable {
                // Clearing is skipped for an empty list, then onDismiss runs either way.
                if (items.isNotEmpty()) onSelectedChange(false)
                onDismiss()
            }
        )
    }
}
