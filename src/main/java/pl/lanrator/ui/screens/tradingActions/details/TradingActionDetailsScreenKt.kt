/*
 * Builds a TradingActionDetailsScreen from a deep link, taking its slug from the link's "slug"
 * query parameter.
 */
package pl.lanrator.ui.screens.tradingActions.details

import pl.lanrator.ui.components.app.parseDeepLink

fun parseTradingActionDetailsScreen(link: String): TradingActionDetailsScreen {
    return parseDeepLink<TradingActionDetailsScreen>(link) {
        TradingActionDetailsScreen(
            slug = it.getQueryParameter("slug")
        )
    }
}
