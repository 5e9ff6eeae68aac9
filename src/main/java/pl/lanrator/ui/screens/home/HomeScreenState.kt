/*
 * Immutable home screen state whose fields all default to false or empty until updated.
 */
package pl.lanrator.ui.screens.home

import pl.lanrator.data.regulations.Regulations

data class HomeScreenState(
    val isClickAndCollectAllowed: Boolean = false,
    val regulations: List<Regulations> = emptyList(),
    val allowDiplayTooltip: Boolean = false,
)
