/*
 * Holds optional product details such as photo, name, EAN, and pallet or layer quantities; every
 * field defaults to null.
 */
package pl.lanrator.ui.screens.deals.components.details

data class ProductInformation(
    val photoUrl: String? = null,
    val name: String? = null,
    val ean: String? = null,
    val packageAmount: Double? = null,
    val unitShownEdit: String? = null,
    val palletPack: Double? = null,
    val palletUnit: Double? = null,
    val layerUnit: Double? = null,
    val layerPack: Double? = null
)
