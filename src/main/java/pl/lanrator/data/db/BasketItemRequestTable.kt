/*
 * Exposes one BasketItemRequestTableImpl instance built with the default column mapping.
 */
package pl.lanrator.data.db

val BasketItemRequestTable = BasketItemRequestTableImpl()
