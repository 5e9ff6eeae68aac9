/*
 * Opens the sales assistant contact sheet on request from the view model. When the show flag turns
 * true, the effect starts loading the contact and expands the sheet. The sheet is drawn through
 * OverlayService, and dismissing it goes back to the view model.
 */
package pl.lanrator.ui.components.app.syncOfferInfo

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.compose.viewmodel.koinViewModel
import pl.lanrator.ui.base.OverlayService
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.contact.components.ContactBottomSheet

@SuppressLint("koinviewmodel.usage")
@Composable
internal fun OverlaySyncOfferInfo() {

    val viewModel = koinViewModel<OverlaySyncOfferInfoViewModel>()
    val syncOfferState = viewModel.state.collectAsState()

    val contactSheetState = rememberBottomSheetState()
    val showAssistantContact = viewModel.showAssistantContact.collectAsState()

    // The effect is keyed on the flag, so it restarts each time the value changes; a change to
    // false does nothing here.
    LaunchedEffect(showAssistantContact.value) {
        if (showAssistantContact.value) {
            viewModel.getContactFromDb()
            contactSheetState.expand()
        }
    }

    OverlayService {
        val assistantContact = syncOfferState.value.assistantContact

        // The sheet is composed only once a contact is in state; hiding the sheet does not clear
        // that contact.
        if (assistantContact != null) {
            ContactBottomSheet(
                sheetState = contactSheetState,
                details = assistantContact,
                onDismiss = { viewModel.hideContactBottomSheet() },
            )
        }
    }
}
