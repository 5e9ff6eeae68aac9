/*
 * Immutable dashboard data: cutoff hours, boxes, a scroll position and a sales-representative
 * flag, each null by default.
 */
package pl.lanrator.ui.screens.dashboard

import pl.lanrator.data.dashboard.CutoffHour

data class DashboardState(
    val cutoffHours: List<CutoffHour>? = null,
    val boxes: List<DashboardItem>? = null,
    val scrollableBoxPosition: Int? = null,
    val isSalesRepresentative: Boolean? = null,
)
