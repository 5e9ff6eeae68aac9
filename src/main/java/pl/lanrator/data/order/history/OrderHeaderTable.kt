/*
 * Shared instance of the OrderHeader table description, built with the default mapping.
 */
package pl.lanrator.data.order.history

val OrderHeaderTable = OrderHeaderTableImpl()
