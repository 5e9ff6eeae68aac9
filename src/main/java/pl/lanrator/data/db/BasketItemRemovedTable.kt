/*
 * Exposes one BasketItemRemovedTableImpl instance built with the default column mapping.
 */
package pl.lanrator.data.db

val BasketItemRemovedTable = BasketItemRemovedTableImpl()
