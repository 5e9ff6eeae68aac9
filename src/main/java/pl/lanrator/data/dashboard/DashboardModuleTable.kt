/*
 * Exposes one shared DashboardModuleTableImpl instance for DashboardModule column lookups.
 */
package pl.lanrator.data.dashboard

public val DashboardModuleTable: DashboardModuleTableImpl = DashboardModuleTableImpl()
