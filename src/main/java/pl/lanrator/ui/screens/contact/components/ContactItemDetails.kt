/*
 * One contact's display data; phoneNumber and email may be null but must be passed.
 */
package pl.lanrator.ui.screens.contact.components

import pl.lanrator.data.contact.ContactReplacement

data class ContactItemDetails(
    val name: String,
    val profession: String? = null,
    val phoneNumber: String?,
    val email: String?,
    val substitution: ContactReplacement? = null
)
