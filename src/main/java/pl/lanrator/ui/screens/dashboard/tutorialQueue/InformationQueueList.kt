/*
 * Holds fixed, ordered lists of dialog entries that a screen passes to
 * InformationQueueViewModel.init; the dashboard list has four entries and the welcome screen list
 * has one.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue

import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.BannersConfig
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.ChangePriceMessageConfig
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.E360ConfigInformation
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.RegulationsConfig

enum class InformationQueueList(
    val list: List<IInformationQueue>
) {
    /**
     * Order here is the order in which entries are checked and queued, so earlier entries show
     * first.
     */
    DASHBOARD_DEFAULT(
        listOf(
            RegulationsConfig(),
            E360ConfigInformation(),
            ChangePriceMessageConfig(),
            BannersConfig()
        )
    ),
    WELCOME_SCREEN_DEFAULT(
        listOf(
            RegulationsConfig()
        )
    )
}
