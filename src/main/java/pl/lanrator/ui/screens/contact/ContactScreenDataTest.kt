package pl.lanrator.ui.screens.contact

import pl.lanrator.ui.screens.contact.components.ContactItemDetails

/**
 * Sample contact data for previews and the defaults of the contact components.
 */
class ContactScreenDataTest {
    val saleAssistantDetails = ContactItemDetails(
        name = "Jan Kowalski",
        profession = "Opiekun Klienta",
        phoneNumber = "+48 600 000 000",
        email = "jan.kowalski@example.com",
    )
}
