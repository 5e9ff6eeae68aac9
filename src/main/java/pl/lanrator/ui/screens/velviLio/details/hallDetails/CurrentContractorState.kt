/*
 * Holds whether the screen should show its loading indicator. It is false by default.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails

data class CurrentContractorState(
    val showLoader: Boolean = false
)
