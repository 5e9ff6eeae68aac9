/*
 * Keeps a single default LastOrderTableImpl and exposes it through getLastOrderTable.
 */
package pl.lanrator.data.lastOrder

private val LastOrderTable = LastOrderTableImpl()

fun getLastOrderTable() = LastOrderTable
