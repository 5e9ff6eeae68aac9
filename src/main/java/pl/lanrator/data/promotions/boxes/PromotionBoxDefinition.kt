/*
 * Sealed contract for the box types, so implementors must sit in this package and module.
 */
package pl.lanrator.data.promotions.boxes

sealed interface PromotionBoxDefinition {
    val id: Promotion?
    val value: String
    val products: List<String>?
}
