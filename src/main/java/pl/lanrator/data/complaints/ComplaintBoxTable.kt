/*
 * Exposes one shared ComplaintBoxTableImpl instance built with the default column mapping.
 */
package pl.lanrator.data.complaints

val ComplaintBoxTable = ComplaintBoxTableImpl()
