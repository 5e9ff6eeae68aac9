/*
 * Shared default instance of the document table, built with its unprefixed mapping.
 */
package pl.lanrator.data.complaints

val ComplaintsListDocumentTable = ComplaintsListDocumentTableImpl()
