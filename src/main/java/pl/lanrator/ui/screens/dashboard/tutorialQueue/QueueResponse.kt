/*
 * Result of fetchState; the defaults mean there is nothing to show.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue

data class QueueResponse(
    val openTutorial: Boolean = false,
    val data: Any? = null
)
