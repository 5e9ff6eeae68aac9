/*
 * Shared default instance of the Prices table mapping, without prefix.
 */
package pl.lanrator.data.order.history

val PricesTable = PricesTableImpl()
