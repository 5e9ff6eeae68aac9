/*
 * Exposes one shared OrderProductMedianTableImpl built with its default mapping.
 */
package pl.lanrator.data.order.history

val OrderProductMedianTable: OrderProductMedianTableImpl = OrderProductMedianTableImpl()
