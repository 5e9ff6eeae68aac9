/*
 * Holds the nullable phone and email that CustomerServiceCenter passes to PhoneAndEmail.
 */
package pl.lanrator.ui.screens.contact.components

data class CustomerServiceCenterDetails(
    val phoneNumber: String?,
    val email: String?
)
