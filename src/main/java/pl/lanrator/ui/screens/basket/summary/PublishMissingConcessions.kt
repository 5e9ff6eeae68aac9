/*
 * Overwrites _missingConcessions with the given map; earlier entries are not merged.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.data.concession.ConcessionKind
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability

internal suspend fun SummaryViewModel.publishMissingConcessions(map: Map<ConcessionKind, ConcessionAvailability>) {
    _missingConcessions.value = map
}
