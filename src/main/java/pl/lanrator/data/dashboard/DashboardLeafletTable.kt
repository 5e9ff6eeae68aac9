/*
 * Exposes one shared DashboardLeafletTableImpl built from its default mapping.
 */
package pl.lanrator.data.dashboard

val DashboardLeafletTable: DashboardLeafletTableImpl = DashboardLeafletTableImpl()
