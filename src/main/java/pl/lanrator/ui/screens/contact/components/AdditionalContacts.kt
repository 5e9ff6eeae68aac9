/*
 * Shows the additional-contacts section as a subheader with an arrow, a pager over the given
 * items, and an explanatory bottom sheet. The header's info-icon callback and the sheet share one
 * remembered sheet state, so expanding it from the callback opens the sheet drawn below.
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
fun AdditionalContacts(items: List<ContactItemDetails>) {

    // This scope is tied to the composition, so a pending expand is cancelled if the section
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()

    ContactSubHeader(
        text = stringResource(R.string.additional_contacts), 8.dp,
        showArrow = true,
        onInfoIconClicked = { coroutineScope.launch {
            bottomSheetState.expand()
        } })
    ContactPager(items)
    ShowContactInfoBottomSheet(
        stringResource(R.string.additional_contacts),
        stringResource(R.string.bottom_sheet_additional_contacts_description),
        bottomSheetState
    )
}
