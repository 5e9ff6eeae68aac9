/*
 * Holds two net sale totals for the dashboard, both starting at zero.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

data class DashboardSaleStatisticsBoxState(
    val totalNetValueForContractors: Double = 0.0,
    val totalNetValueForSalesRepresentatives: Double = 0.0
)
