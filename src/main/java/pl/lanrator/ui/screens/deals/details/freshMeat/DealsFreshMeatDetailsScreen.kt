package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.ui.components.app.parseDeepLink

/**
 * A missing "id" query parameter yields an empty id rather than failing.
 */
fun parseDealsFreshMeatDetailsScreen(link: String) = parseDeepLink(link) {
    DealsFreshMeatDetailsScreen(
        (getQueryParameter("id") ?: ""),
    )
}
