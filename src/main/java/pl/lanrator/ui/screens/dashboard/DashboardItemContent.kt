/*
 * Draws one entry of the dashboard's lazy list by index, choosing the box composable that matches
 * each DashboardItem variant. The caller supplies the item list and two Compose State holders.
 * Their values are read during composition, so a change to either one recomposes the affected
 * entries. The session decides whether the BestHall box appears at all. The sales-representative
 * flag decides whether complaints can be registered from the dashboard.
 */
package pl.lanrator.ui.screens.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.db.UserSession
import pl.lanrator.ui.screens.complaints.box.ComplaintBox
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerBox
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerTileBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardClosestDeliveryBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardConcessionBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTallerioBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardStatisticsBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTradingActionsBox
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticsMinimumBox
import pl.lanrator.ui.screens.occasions.box.OccasionsScreenBox
import pl.lanrator.ui.screens.payments.box.components.PaymentsBox

/**
 * Holds the items to index into and the two states that the BestHall and Complaints branches read
 * each time they compose.
 */
internal class DashboardItemContent(
    val items: List<DashboardItem>,
    val sessionDelegate: State<UserSession?>,
    val isSalesRepresentativeDelegate: State<Boolean>
) {
    /**
     * The index i must lie within 0 until items.size, otherwise List.get throws
     * IndexOutOfBoundsException before anything is drawn.
     */
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        val item = this.items[i]
        // Variants that slide forward their own autoslideInterval, and several boxes get 12dp of
        // horizontal padding. For Complaints the register button is the negation of the flag, so a
        // true isSalesRepresentative value hides it.
        when (item) {
            is DashboardItem.Coupons -> DashboardCouponBox()
            is DashboardItem.Tallerio -> DashboardTallerioBox()
            is DashboardItem.SaleStatistics -> DashboardSaleStatisticsBox()
            is DashboardItem.StablePrices -> DashboardProductBox(
                ProductBoxType.STABLE_PRICES,
                item.autoslideInterval
            )

            is DashboardItem.BestHall -> {
                // Reading value here ties this entry's recomposition to session changes, so the
                // box can appear once a hall is assigned.
                val session =
                    this.sessionDelegate.value
                // A null session and a null hallId both give null here. An empty hallId, for
                // example "", also fails the check, so the entry emits nothing.
                val hallId = session?.hallId
                // Only shown when the session has a hall assigned
                if (hallId != null && hallId.length != 0) {
                    // Uses BEST_ON_HALL and the item's own slide interval. The BestDelivery branch
                    // below uses the same box without any session check.
                    DashboardProductBox(
                        ProductBoxType.BEST_ON_HALL,
                        item.autoslideInterval
                    )
                }
            }

            is DashboardItem.BestDelivery -> DashboardProductBox(
                ProductBoxType.BEST_ON_DELIVERY,
                item.autoslideInterval
            )

            is DashboardItem.Banners -> DashboardBannerBox(autoSlideInterval = item.autoslideInterval, collapsedIndicatorCount = 4)
            is DashboardItem.Statistics -> DashboardStatisticsBox()
            is DashboardItem.Concessions -> DashboardConcessionBox()
            is DashboardItem.LogisticMinimums -> LogisticsMinimumBox(
                modifier = Modifier.padding(
                    horizontal = 12.dp
                )
            )

            is DashboardItem.Payments -> PaymentsBox(modifier = Modifier.padding(12.dp, 0.dp))
            is DashboardItem.ClosestDelivery -> DashboardClosestDeliveryBox()
            is DashboardItem.Complaints -> ComplaintBox(
                modifier = Modifier.padding(12.dp, 0.dp),
                displayedOnDashboard = true,
                showRegisterComplaintButton = !this.isSalesRepresentativeDelegate.value
            )

            is DashboardItem.TradingActions -> DashboardTradingActionsBox(item.autoslideInterval)
            is DashboardItem.SingleBanner -> DashboardBannerTileBox()
            is DashboardItem.DailyOccasions -> OccasionsScreenBox(Modifier.padding(12.dp, 0.dp), false, false)
        }
    }
}
