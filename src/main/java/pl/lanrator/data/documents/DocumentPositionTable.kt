/*
 * Exposes one shared instance of the document-position table description, built with its default
 * mapping.
 */
package pl.lanrator.data.documents

val DocumentPositionTable: DocumentPositionTableImpl = DocumentPositionTableImpl()
