/*
 * Holds the offer lists for the three dashboard product boxes, each empty until filled.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import pl.lanrator.data.offer.Offer

data class DashboardProductBoxState(
    val bestOnHall: List<Offer> = listOf(),
    val bestOnDelivery: List<Offer> = listOf(),
    val stablePrices: List<Offer> = listOf()
)
