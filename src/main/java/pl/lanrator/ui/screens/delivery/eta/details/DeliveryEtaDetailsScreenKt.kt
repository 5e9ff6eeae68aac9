@file:JvmName("DeliveryEtaDetailsScreenKt")

package pl.lanrator.ui.screens.delivery.eta.details

import pl.lanrator.ui.components.app.parseDeepLink

/**
 * Parses a string URI into Screen object
 *
 * @param link string URI
 */
fun parseDeliveryEtaDetailsScreen(
    link: String,
): DeliveryEtaDetailsScreen? = parseDeepLink(link) {
    // A missing transportId query parameter is passed on as whatever getQueryParameter returns for
    // it.
    DeliveryEtaDetailsScreen(
        transportId = it.getQueryParameter("transportId"),
    )
}
