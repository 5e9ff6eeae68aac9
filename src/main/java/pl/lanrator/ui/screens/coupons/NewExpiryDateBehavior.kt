/*
 * Extension on the coupons filter creating a new expiry-date behavior on each call.
 */
package pl.lanrator.ui.screens.coupons

private fun CouponsOnlineFilter.newExpiryDateBehavior() = ExpiryDateBehavior()
