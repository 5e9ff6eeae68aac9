package pl.lanrator.ui.screens.dashboard

/**
 * One dashboard module, built from a DashboardModule row by its box type.
 */
sealed interface DashboardItem {
    val position: Int

    data class SingleBanner(override val position: Int, val autoslideInterval: Int?) : DashboardItem
    data class Banners(override val position: Int, val autoslideInterval: Int?) : DashboardItem
    data class Coupons(override val position: Int) : DashboardItem
    data class Complaints(override val position: Int) : DashboardItem
    data class Payments(override val position: Int) : DashboardItem
    data class SaleStatistics(override val position: Int) : DashboardItem
    data class StablePrices(override val position: Int, val autoslideInterval: Int?) : DashboardItem
    data class Statistics(override val position: Int) : DashboardItem
    data class DailyOccasions(override val position: Int) : DashboardItem
    data class Tallerio(override val position: Int) : DashboardItem
    data class TradingActions(override val position: Int, val autoslideInterval: Int?) : DashboardItem
    data class BestDelivery(override val position: Int, val autoslideInterval: Int?) : DashboardItem
    data class BestHall(override val position: Int, val autoslideInterval: Int?) : DashboardItem
    data class LogisticMinimums(override val position: Int) : DashboardItem
    data class Concessions(override val position: Int) : DashboardItem
    data class ClosestDelivery(override val position: Int) : DashboardItem
}
