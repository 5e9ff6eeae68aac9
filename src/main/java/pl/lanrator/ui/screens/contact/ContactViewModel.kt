package pl.lanrator.ui.screens.contact

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.contact.Contact
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ContactPhSyncTask
import pl.lanrator.domain.synchronization.tasks.ContactsSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.contact.components.ContactItemDetails
import pl.lanrator.ui.screens.contact.components.CustomerServiceCenterDetails
import pl.lanrator.ui.screens.contact.components.SelectedWholesalerDetails
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.mergeSchedule

data class ContactState(
    val saleAssistant: ContactItemDetails? = null,
    val customerServiceCenter: CustomerServiceCenterDetails? = null,
    val technicalSupport: List<ContactItemDetails> = listOf(),
    val additionalContacts: List<ContactItemDetails> = listOf(),
    val selectedWholesaler: SelectedWholesalerDetails? = null,
)

@Factory
class ContactViewModel(
    private val contactsRepository: ContactsDao,
    private val synchronizationService: SyncService,
    private val userService: UserService,
) : HurtModel {

    private val _state = MutableStateFlow(ContactState())
    val state = _state.asStateFlow()

    private fun Contact.toDetails() = ContactItemDetails(
        name = name.orEmpty(),
        profession = profession,
        phoneNumber = phoneNumber,
        email = email,
        substitution = replacement,
    )

    private suspend fun loadFromDb() {
        val contacts = contactsRepository.getAll()
        val customerSupport = contacts.firstOrNull { it.isCustomerSupport() }
        val hall = userService.hall.value
        _state.update {
            it.copy(
                saleAssistant = contacts.firstOrNull { contact -> contact.isAssistant() }?.toDetails(),
                customerServiceCenter = customerSupport?.let { contact ->
                    CustomerServiceCenterDetails(contact.phoneNumber, contact.email)
                },
                technicalSupport = contacts.filter { contact -> contact.isTechSupport() }.map { contact -> contact.toDetails() },
                additionalContacts = contacts.filter { contact -> contact.isAdditionalContact() }.map { contact -> contact.toDetails() },
                selectedWholesaler = hall?.let { hall ->
                    SelectedWholesalerDetails(
                        city = hall.city.orEmpty(),
                        postalCode = hall.postCode.orEmpty(),
                        streetWithHouseNumber = listOfNotNull(hall.street, hall.houseNumber).joinToString(" "),
                        openingHours = hall.schedule.orEmpty().sortedBy { schedule -> schedule.day?.dayNumber }.let { if (it.isEmpty()) emptyList() else mergeSchedule(it) },
                        employeeFirstName = hall.manager?.firstName.orEmpty(),
                        employeeLastName = hall.manager?.lastName.orEmpty(),
                        phoneNumber = hall.phone.orEmpty(),
                        email = hall.email.orEmpty(),
                    )
                },
            )
        }
    }

    /**
     * Shows the stored contacts, then syncs them and shows them again.
     */
    fun refresh() {
        screenModelScope.launch {
            loadFromDb()
            runCatching {
                synchronizationService.start(
                    screenModelScope,
                    SyncService.TaskSpec(ContactsSyncTask::class, null, null),
                    SyncService.TaskSpec(ContactPhSyncTask::class, null, null),
                ).await()
            }.onFailure { it.printStackTrace() }
            loadFromDb()
        }
    }
}
