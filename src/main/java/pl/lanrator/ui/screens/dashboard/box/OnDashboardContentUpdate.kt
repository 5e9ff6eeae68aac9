/*
 * Pairs dashboard content of any type with an optional height in Dp.
 */
package pl.lanrator.ui.screens.dashboard.box

import androidx.compose.ui.unit.Dp

data class OnDashboardContentUpdate<T : Any?>(
    val dashboardData: T,
    val heightDp: Dp?
)
