/*
 * Shared default instance of the selected-items table, built with the unprefixed mapping.
 */
package pl.lanrator.data.db

val BasketItemSelectedTable: BasketItemSelectedTableImpl = BasketItemSelectedTableImpl()
