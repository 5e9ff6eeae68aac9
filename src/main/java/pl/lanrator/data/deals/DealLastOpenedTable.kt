/*
 * Shared instance of the last-opened table description, built with its default mapping.
 */
package pl.lanrator.data.deals

val DealLastOpenedTable = DealLastOpenedTableImpl()
