/*
 * Exposes one shared SavedOrderTableImpl instance built from the default mapping.
 */
package pl.lanrator.data.order.saved

val SavedOrderTable = SavedOrderTableImpl()
