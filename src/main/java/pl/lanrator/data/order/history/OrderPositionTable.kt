/*
 * Exposes one shared OrderPositionTableImpl built with its default mapping.
 */
package pl.lanrator.data.order.history

val OrderPositionTable: OrderPositionTableImpl = OrderPositionTableImpl()
