/*
 * Exposes one shared NavigationHistoryTableImpl built with the default column mapping.
 */
package pl.lanrator.data.userSettings

val NavigationHistoryTable = NavigationHistoryTableImpl()
