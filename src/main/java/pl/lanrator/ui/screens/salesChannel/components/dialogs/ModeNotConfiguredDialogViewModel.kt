/*
 * Exposes the stored contact to a dialog as UI-ready details, converting each database emission
 * and keeping the latest value in a state flow tied to the screen model's scope.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Factory
import pl.lanrator.data.phContact.toContactItemDetails
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.contact.components.ContactItemDetails

@Factory
class ModeNotConfiguredDialogViewModel(
    contactsDao: ContactsDao
) : HurtModel {

    /**
     * Null until the first emission and whenever the DAO emits null; Lazily starts collecting at
     * the first subscriber and keeps going until the scope ends.
     */
    val contact: StateFlow<ContactItemDetails?> = contactsDao.getPhContact()
        .map { it?.toContactItemDetails() }
        .stateIn(screenModelScope, SharingStarted.Lazily, null)
}
