/*
 * Shared default DocumentsLasFilesResponseTableImpl instance built with the default mapping.
 */
package pl.lanrator.data.documentLas

val DocumentsLasFilesResponseTable = DocumentsLasFilesResponseTableImpl()
