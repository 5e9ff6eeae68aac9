/*
 * Exposes one shared BasketCreditLimitsTableImpl with its default column mapping.
 */
package pl.lanrator.data.basket

val BasketCreditLimitsTable = pl.lanrator.data.basket.BasketCreditLimitsTableImpl()
