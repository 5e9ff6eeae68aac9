package pl.lanrator.ui.components.offer.icons

import pl.lanrator.data.offer.Offer

/**
 * An offer in more than one promotion opens the list of its promotions instead of a single one.
 */
val Offer.showModalWindow: Boolean
    get() = OfferIconPresets.Icons.entries.count { it.type == OfferIconPresets.Type.Promotion && it.appliesTo(this) } > 1
