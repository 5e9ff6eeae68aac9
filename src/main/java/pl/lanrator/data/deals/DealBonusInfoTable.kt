/*
 * Creates one shared DealBonusInfoTableImpl with its default column mapping.
 */
package pl.lanrator.data.deals

val dealBonusInfoTable = DealBonusInfoTableImpl()
