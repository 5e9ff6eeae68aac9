/*
 * Shared ScannerHistory table descriptor built with its default, unprefixed column mapping.
 */
package pl.lanrator.data.scanner

val ScannerHistoryTable = ScannerHistoryTableImpl()
