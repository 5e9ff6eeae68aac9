/*
 * Shared default instance of the table description, with its column mapping left unprefixed.
 */
package pl.lanrator.data.dashboard

val SaleStatisticsResponseTable = SaleStatisticsResponseTableImpl()
