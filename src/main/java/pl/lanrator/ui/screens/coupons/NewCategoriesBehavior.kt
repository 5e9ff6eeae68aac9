/*
 * Extension on the coupons filter creating a new categories behavior on each call.
 */
package pl.lanrator.ui.screens.coupons

private fun CouponsOnlineFilter.newCategoriesBehavior() = CategoriesBehavior()
