/*
 * Passes the chosen unit count to the view model, then writes the same value to
 * Cfg.Flags.productsLargeQuantity.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.Cfg

class AmountAlertLambda(val model: SettingsScreenViewModel) : (Int) -> Unit {
    override fun invoke(units: Int) {
        model.updateAmountAlertSettings(units)
        Cfg.Flags.productsLargeQuantity = units
    }
}
