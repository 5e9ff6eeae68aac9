/*
 * Shows the technical-support section: a subheader whose action expands an explanatory bottom
 * sheet, a pager of support contacts, and that sheet itself. One sheet state links the subheader
 * callback to the sheet.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.contact.components.pager.ContactPager

@Composable
fun TechnicalSupport(items: List<ContactItemDetails>) {
    val scope = rememberCoroutineScope()
    val state = rememberBottomSheetState()

    // The last argument is the callback that expands the sheet in this composable's coroutine
    // scope.
    ContactSubHeader(
        stringResource(R.string.technical_support),
        8.dp,
        true,
        { scope.launch { state.expand() } })

    ContactPager(items, false)

    ShowContactInfoBottomSheet(
        header = stringResource(R.string.technical_support),
        bodyText = stringResource(R.string.bottom_sheet_technical_support__description),
        sheetState = state
    )
}
