/*
 * Result of a basket add: counts of positions added and not added.
 */
package pl.lanrator.domain.orderProducts

data class AddToBasketInformation(val added: Int, val notAdded: Int, val allAdded: Boolean)
