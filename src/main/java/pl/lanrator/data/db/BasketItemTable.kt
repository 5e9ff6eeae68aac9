/*
 * Shared default instance of the basket item table, built unprefixed.
 */
package pl.lanrator.data.db

val BasketItemTable: BasketItemTableImpl = BasketItemTableImpl()
