/*
 * Exposes one shared instance of the document table description, built with its default mapping.
 */
package pl.lanrator.data.documents

val DocumentTable: DocumentTableImpl = DocumentTableImpl()
