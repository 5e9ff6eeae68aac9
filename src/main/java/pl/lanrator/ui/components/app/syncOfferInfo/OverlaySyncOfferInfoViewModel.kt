/*
 * Links overlay service events to the contact sheet. A ShowContactBottomSheet event sets a boolean
 * flag, and the screen reacts by calling getContactFromDb, which publishes the sales assistant as
 * ContactItemDetails in state. Dismissing the sheet resets the flag and tells the service that the
 * sheet closed. The flag and the contact live in separate flows, so the loaded contact stays in
 * state after the sheet is hidden.
 */
package pl.lanrator.ui.components.app.syncOfferInfo

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import pl.lanrator.data.contact.Contact
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.domain.services.OverlaySyncOfferInfoService.OverlaySyncOfferInfoEvent
import pl.lanrator.ui.screens.contact.components.ContactItemDetails

@KoinViewModel
@SuppressLint("koinviewmodel.annotation.replacement")
internal class OverlaySyncOfferInfoViewModel(
    private val contactsDao: ContactsDao,
    private val overlaySyncOfferInfoService: OverlaySyncOfferInfoService,
) : ViewModel() {

    private val _state = MutableStateFlow(SyncOfferState())
    val state: StateFlow<SyncOfferState> = _state.asStateFlow()

    private val _showAssistantContact = MutableStateFlow(false)
    val showAssistantContact: StateFlow<Boolean> = _showAssistantContact.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier event when a newer one arrives, and
            // every event type other than ShowContactBottomSheet is ignored.
            overlaySyncOfferInfoService.events.collectLatest { event ->
                when (event) {
                    is OverlaySyncOfferInfoEvent.ShowContactBottomSheet -> _showAssistantContact.value = true
                    else -> Unit
                }
            }
        }
    }


    /**
     * Null name, profession, phone and email become empty strings, while replacement passes
     * through unchanged as the substitution.
     */
    private fun Contact.toContactItemDetails() =
        ContactItemDetails(
            name = name.orEmpty(),
            profession = profession.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            email = email.orEmpty(),
            substitution = replacement,
        )

    fun getContactFromDb() {
        // The DAO query runs on the IO dispatcher, and update applies each state change atomically
        // across threads.
        viewModelScope.launch(Dispatchers.IO) {
            val contact = contactsDao.getSalesAssistant()

            if (contact != null) {
                _state.update { it.copy(assistantContact = contact.toContactItemDetails()) }
            } else {
                // When no sales assistant is stored, an empty placeholder is set so the sheet
                // still appears.
                _state.update { it.copy(assistantContact = ContactItemDetails("", null, "", "", null)) }
            }
        }
    }

    fun hideContactBottomSheet() {
        // Resetting the flag to false lets a later show event turn it back to true, which reruns
        // the screen's effect.
        _showAssistantContact.value = false
        overlaySyncOfferInfoService.closeContactSheet()
    }
}
