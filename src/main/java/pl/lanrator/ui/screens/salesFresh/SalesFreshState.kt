/*
 * Holds the sales fresh screen's state; the response stays null until loaded.
 */
package pl.lanrator.ui.screens.salesFresh

import pl.lanrator.data.salesFresh.SalesFreshResponse

data class SalesFreshState(
    val salesFresh: SalesFreshResponse? = null,
)
