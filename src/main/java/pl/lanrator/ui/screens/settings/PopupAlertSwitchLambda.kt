/*
 * Updates the view model with the switch state, then copies it into
 * Cfg.Flags.infoAboutOrderingGoods.
 */
package pl.lanrator.ui.screens.settings

import pl.lanrator.Cfg

class PopupAlertSwitchLambda(val model: SettingsScreenViewModel) : (Boolean) -> Unit {
    override fun invoke(showAlert: Boolean) {
        model.updatePopupAlertSettings(showAlert)
        Cfg.Flags.infoAboutOrderingGoods.value = showAlert
    }
}
