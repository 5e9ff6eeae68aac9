/*
 * Extension on the coupons filter creating a new sort behavior on each call.
 */
package pl.lanrator.ui.screens.coupons

private fun CouponsOnlineFilter.newSortBehavior() = SortBehavior()
