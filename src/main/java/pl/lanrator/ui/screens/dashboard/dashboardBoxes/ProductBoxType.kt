/*
 * Maps each of three dashboard product boxes to a numeric id, a string-resource title, a drawable
 * icon and a literal filter text, so one enum value holds everything needed to show and act on a
 * box.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lanrator.R

enum class ProductBoxType(
    val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val filterRequest: String,
) {
    /**
     * Ids run 1 to 3 in declaration order, while the filter texts are fixed literals rather than
     * resources.
     */
    STABLE_PRICES(
        id = 1,
        title = R.string.dashboard_box_stable_prices,
        icon = R.drawable.icon_prices_and_benefits,
        filterRequest = "Stabilne ceny"
    ),
    BEST_ON_HALL(
        id = 2,
        title = R.string.dashboard_box_best_on_the_hall,
        icon = R.drawable.icon_order_mode_hall_outlined,
        filterRequest = "Najlepsze na hali"
    ),
    BEST_ON_DELIVERY(
        id = 3,
        title = R.string.dashboard_box_best_on_the_delivery,
        icon = R.drawable.icon_order_mode_delivery_outlined,
        filterRequest = "Najlepsze w dostawie"
    ),
}
