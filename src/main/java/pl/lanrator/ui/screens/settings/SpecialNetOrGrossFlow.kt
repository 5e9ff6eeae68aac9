/*
 * Turns each Boolean from the source into a net-or-gross price selector whose item ids are the
 * Booleans themselves.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.R
import pl.lanrator.ui.screens.settings.model.SettingsItem

class SpecialNetOrGrossFlow(
    private val source: Flow<Boolean>
): Flow<SettingsItem.Selector> {
    override suspend fun collect(collector: FlowCollector<SettingsItem.Selector>) {
        // Each source value becomes selectedId directly: for example, false marks the gross option
        // and true the net one. Choices the user makes go to ProductShowNetSelectionLambda.
        source.collect {
            collector.emit(
                SettingsItem.Selector(
                    title = R.string.settings_price_net_or_gross,
                    items = listOf(
                        SettingsItem.SelectorItem(
                            title = R.string.settings_net,
                            id = true
                        ),
                        SettingsItem.SelectorItem(
                            title = R.string.settings_gross,
                            id = false
                        )
                    ),
                    description = R.string.settings_description_prices,
                    selectedId = it,
                    onChangedSelection = ProductShowNetSelectionLambda
                )
            )
        }
    }
}
