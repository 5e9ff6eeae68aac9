/*
 * Merges the settings-item flows into one flow of lists, holding each source's latest item in
 * array order.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import pl.lanrator.ui.screens.settings.model.SettingsItem

class SpecialCombineFlow(
    private val flows: Array<Flow<SettingsItem>>
) : Flow<List<SettingsItem>> {

    override suspend fun collect(collector: FlowCollector<List<SettingsItem>>) {
        // combine emits nothing until every flow has emitted once.
        combine(*flows) { it.toList() }.collect(collector)
    }
}
