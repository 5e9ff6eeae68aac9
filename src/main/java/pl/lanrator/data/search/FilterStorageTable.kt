/*
 * Shared FilterStorage table descriptor built with its default, unprefixed column mapping.
 */
package pl.lanrator.data.search

val FilterStorageTable = FilterStorageTableImpl()
