/*
 * Maps each Boolean from the source to a yes/no selector for using the currency from the discount
 * card. The Boolean becomes selectedId, so true marks the positive option and false the negative
 * one.
 */
package pl.lanrator.ui.screens.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.R
import pl.lanrator.ui.screens.settings.model.SettingsItem

class SpecialCurrencyFlow(
    private val source: Flow<Boolean>
): Flow<SettingsItem.Selector> {
    override suspend fun collect(collector: FlowCollector<SettingsItem.Selector>) {
        // Every source value yields a freshly built Selector. Selection changes are passed to
        // UseCashFromDiscountCardItemLambda, and this flow only reflects what the source reports.
        source.collect {
            collector.emit(
                SettingsItem.Selector(
                    title = R.string.settings_use_currency_from_discount_card,
                    items = listOf(
                        SettingsItem.SelectorItem(
                            title = R.string.settings_positive,
                            id = true
                        ),
                        SettingsItem.SelectorItem(
                            title = R.string.settings_negative,
                            id = false
                        )
                    ),
                    description = R.string.settings_description_use_currency_from_discount_card,
                    selectedId = it,
                    onChangedSelection = UseCashFromDiscountCardItemLambda
                )
            )
        }
    }
}
