/*
 * Turns each SwitchUnit from the source into the default ordering-unit selector, which offers
 * pieces or packages. The enum is folded into a Boolean id, so SwitchUnit.Package maps to true and
 * any other value to false, which selects pieces.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.R
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.screens.settings.model.SettingsItem

class SpecialUnitFlow(
    private val source: Flow<SwitchUnit>
): Flow<SettingsItem.Selector> {
    override suspend fun collect(collector: FlowCollector<SettingsItem.Selector>) {
        // Ids are listed false then true, the reverse of the other selectors, so pieces appear
        // first. ProductSwitchUnitSelectionLambda receives the chosen Boolean, with true standing
        // for packages.
        source.collect {
            collector.emit(
                SettingsItem.Selector(
                    title = R.string.default_ordering_unit,
                    items = listOf(
                        SettingsItem.SelectorItem(
                            title = R.string.settings_pieces,
                            id = false
                        ),
                        SettingsItem.SelectorItem(
                            title = R.string.settings_packages,
                            id = true
                        )
                    ),
                    description = R.string.settings_description_ordering_unit,
                    selectedId = it == SwitchUnit.Package,
                    onChangedSelection = ProductSwitchUnitSelectionLambda
                )
            )
        }
    }
}
