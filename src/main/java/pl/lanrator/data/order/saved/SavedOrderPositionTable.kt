/*
 * Exposes one shared SavedOrderPositionTableImpl instance built from the default column mapping.
 */
package pl.lanrator.data.order.saved

val SavedOrderPositionTable = SavedOrderPositionTableImpl()
