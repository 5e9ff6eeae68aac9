/*
 * Immutable snapshot of the welcome screen: loader flag, regulations list and skip choice.
 */
package pl.lanrator.ui.screens.welcome

import pl.lanrator.data.regulations.Regulations

data class WelcomeState(
    val showDataLoader: Boolean = false,
    val regulations: List<Regulations> = emptyList(),
    val welcomeSkip: Boolean = false,
)
