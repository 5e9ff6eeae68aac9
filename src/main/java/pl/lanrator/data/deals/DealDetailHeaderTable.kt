/*
 * Exposes one shared default instance of the deal detail header table.
 */
package pl.lanrator.data.deals

val DealDetailHeaderTable: DealDetailHeaderTableImpl = DealDetailHeaderTableImpl()
