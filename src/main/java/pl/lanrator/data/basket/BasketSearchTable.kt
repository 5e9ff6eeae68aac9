/*
 * Shared default BasketSearchTableImpl, with an unprefixed mapping, for working with BasketSearch.
 */
package pl.lanrator.data.basket

val BasketSearchTable = BasketSearchTableImpl()
