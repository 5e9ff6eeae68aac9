/*
 * Links a ware id, which is always required, to a photo URL that may be null.
 */
package pl.lanrator.data.offer

data class WarePhoto(
    val wareId: String,
    val photoUrl: String?
)
