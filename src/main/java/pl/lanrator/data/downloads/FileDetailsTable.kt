/*
 * Shared instance of the FileDetails table mapping with default column names.
 */
package pl.lanrator.data.downloads

val FileDetailsTable = FileDetailsTableImpl()
