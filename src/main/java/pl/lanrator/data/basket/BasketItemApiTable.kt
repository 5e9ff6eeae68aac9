/*
 * Exposes one shared BasketItemApiTableImpl with its default column mapping.
 */
package pl.lanrator.data.basket

val BasketItemApiTable = pl.lanrator.data.basket.BasketItemApiTableImpl()
