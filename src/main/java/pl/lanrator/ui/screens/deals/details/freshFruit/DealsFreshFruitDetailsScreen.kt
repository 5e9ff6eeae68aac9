package pl.lanrator.ui.screens.deals.details.freshFruit

import pl.lanrator.ui.components.app.parseDeepLink

/**
 * A link without an id query parameter yields a screen with an empty id.
 */
fun parseDealsFreshFruitDetailsScreen(link: String): DealsFreshFruitDetailsScreen =
    parseDeepLink(link) {
        DealsFreshFruitDetailsScreen(getQueryParameter("id") ?: "")
    } as DealsFreshFruitDetailsScreen
