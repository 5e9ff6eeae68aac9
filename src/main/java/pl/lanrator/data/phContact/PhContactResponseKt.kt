/*
 * Turns a contact response into UI contact details that always carry the fixed role label.
 */
@file:JvmName("PhContactResponseKt")

package pl.lanrator.data.phContact

import pl.lanrator.ui.screens.contact.components.ContactItemDetails

const val CUSTOMER_REPRESENTANT = "Opiekun Klienta"

/**
 * A null name becomes an empty string, while a null phone or email is passed on unchanged.
 */
fun PhContactResponse.toContactItemDetails() = ContactItemDetails(
    name ?: "",
    CUSTOMER_REPRESENTANT,
    phone,
    email
)
