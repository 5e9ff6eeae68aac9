/*
 * Keeps one shared, unprefixed AnaliticsInteractionTableImpl and hands it out through
 * getAnaliticsInteractionTable.
 */
package pl.lanrator.data.interactions

private val AnaliticsInteractionTable = AnaliticsInteractionTableImpl()

fun getAnaliticsInteractionTable() = AnaliticsInteractionTable
