/*
 * Shared default-mapping descriptor instance for OrderProductMedianTemp rows.
 */
package pl.lanrator.data.order.history

val OrderProductMedianTempTable = OrderProductMedianTempTableImpl()
