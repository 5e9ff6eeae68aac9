/*
 * Exposes one shared ComplaintsTableImpl instance built with its default column mapping.
 */
package pl.lanrator.data.complaints

val ComplaintsTable = ComplaintsTableImpl()
