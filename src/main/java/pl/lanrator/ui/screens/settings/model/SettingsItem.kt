/*
 * Describes the rows of a settings list as a sealed hierarchy, so code matching on it can cover
 * every row kind. Each kind shares a title resource id and adds its own data, while its callbacks
 * hand user changes back to whoever built the item.
 */
package pl.lanrator.ui.screens.settings.model

import androidx.compose.ui.graphics.Color
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.userSettings.UserSetting
import pl.lanrator.ui.navigation.HurtNavigator

sealed class SettingsItem(val title: Int) {

    /**
     * The action runs with a HurtNavigator as its receiver, so its body can call navigator members
     * directly.
     */
    class Action(
        title: Int,
        val icon: Int,
        val iconColor: Color,
        val isActionInvokeOnWholeItem: Boolean = false,
        val action: (HurtNavigator.() -> Unit) = {}
    ) : SettingsItem(title)

    class Selector(
        title: Int,
        val infoIcon: Int? = R.drawable.icon_information,
        val items: List<SelectorItem> = listOf(),
        val description: Int? = null,
        val selectedId: Any? = null,
        val onChangedSelection: ((SelectorItem) -> Unit) = {}
    ) : SettingsItem(title)

    class BoxSelector(
        title: Int,
        val infoIcon: Int? = R.drawable.icon_information,
        val description: Int? = null,
        private var defaultSelected: String = "",
        val dropdownList: List<UserSetting>,
        val selected: String? = null,
        val hint: String = "",
        val isError: Boolean = false,
        val onChangedSelection: (String) -> Unit = {},
    ) : SettingsItem(title)

    data class SelectorItem(
        val title: Int,
        val id: Any,
    )

    /**
     * When enabled is not passed, its value is read from the configuration flag at construction
     * time, and amount starts at 100.
     */
    class AlertSelector(
        title: Int,
        val infoIcon: Int? = R.drawable.icon_information,
        val description: Int,
        enabled: Boolean = Cfg.Flags.infoAboutOrderingGoods.value,
        amount: Int = 100,
        val onChangePopup: ((Boolean) -> Unit) = {},
        val onChangeAmount: ((Int) -> Unit) = {}
    ) : SettingsItem(title) {
        // These backing vars can be assigned only inside this class, and outside code reads them
        // through getters.
        private var _enabled = enabled
        val enabled get() = _enabled
        private var _amount = amount
        val amount get() = _amount
    }
}
