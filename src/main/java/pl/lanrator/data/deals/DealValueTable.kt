/*
 * Shared instance of the deal value table with its default column mapping.
 */
package pl.lanrator.data.deals

val DealValueTable: DealValueTableImpl = DealValueTableImpl()
