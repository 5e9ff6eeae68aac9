/*
 * Lists complaint kinds, each with a numeric id, a normal and a clicked drawable and a separate
 * display order, so declaration order, id and order value can all differ.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import androidx.annotation.DrawableRes

import org.koin.core.component.KoinComponent

import pl.lanrator.R

enum class ComplaintType(val id: Int, @DrawableRes val icon: Int, @DrawableRes val clickedIcon: Int, val order: Int) : KoinComponent {
    MISSING_IN_DELIVERY(3, R.drawable.icon_missing_in_delivery, R.drawable.icon_missing_in_delivery_clicked, 1),
    RETURN(1, R.drawable.icon_return, R.drawable.icon_return_clicked, 2),
    INCORRECT_PRICE(2, R.drawable.icon_incorrect_price, R.drawable.icon_incorrect_price_clicked, 3),
    SURPLUS(5, R.drawable.icon_surplus, R.drawable.icon_surplus_clicked, 4),
    /**
     * An order of Int.MAX_VALUE puts this entry after every other one in any ascending sort by
     * order.
     */
    FRESH_PRODUCTS(6, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, Int.MAX_VALUE),

    /**
     * The fresh subtypes reuse the fresh-products icons and take ids from 1001 up, but ids don't
     * follow order: 1002 has order 5 while 1001 has order 6.
     */
    FRESH_REJECT_PRODUCT(1002, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, order = 5),
    FRESH_IMPROPER_QUALITY(1001, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, order = 6),
    FRESH_RECALL_BY_MANUFACTURER(1003, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, order = 7),
    FRESH_REPORT_PRICE_DISCREPANCY(1004, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, order = 8),
    FRESH_REPORT_SURPLUS(1005, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, order = 9),
    FRESH_REPORT_MISSING_DELIVERY(1006, R.drawable.icon_fresh_products, R.drawable.icon_fresh_products_clicked, order = 10),
}
