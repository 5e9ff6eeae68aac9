/*
 * Shared default instance of the product table mapping, with unprefixed column names.
 */
package pl.lanrator.data.dashboard

val DashboardProductTable = DashboardProductTableImpl()
