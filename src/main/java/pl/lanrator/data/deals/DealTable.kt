/*
 * One shared DealTableImpl instance, built with the default column mapping.
 */
package pl.lanrator.data.deals

val DealTable: DealTableImpl = DealTableImpl()
