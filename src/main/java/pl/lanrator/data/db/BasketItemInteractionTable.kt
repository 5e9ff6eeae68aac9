/*
 * Shared default instance of the BasketItemInteraction table description.
 */
package pl.lanrator.data.db

val BasketItemInteractionTable = BasketItemInteractionTableImpl()
