/*
 * Holds the contact shown in the sheet, null until first loaded.
 */
package pl.lanrator.ui.components.app.syncOfferInfo

import pl.lanrator.ui.screens.contact.components.ContactItemDetails

data class SyncOfferState(
    val assistantContact: ContactItemDetails? = null,
)
