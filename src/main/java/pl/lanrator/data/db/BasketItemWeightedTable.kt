/*
 * Shared default instance of the weighted-items table, built unprefixed.
 */
package pl.lanrator.data.db

val BasketItemWeightedTable: BasketItemWeightedTableImpl = BasketItemWeightedTableImpl()
