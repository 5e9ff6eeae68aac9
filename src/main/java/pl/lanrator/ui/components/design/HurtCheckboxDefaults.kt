/*
 * Builds the two icon sets used by checkbox-like controls: square checkbox drawables and radio
 * drawables.
 */
package pl.lanrator.ui.components.design

import pl.lanrator.R

object HurtCheckboxDefaults {

    fun checkboxIcons() = HurtCheckboxIcons(
        on = R.drawable.icon_checkbox_on,
        indeterminate = R.drawable.icon_checkbox_indeterminate,
        off = R.drawable.icon_checkbox_off
    )

    /**
     * Radio has no separate indeterminate drawable, so an indeterminate radio looks checked.
     */
    fun radioIcons() = HurtCheckboxIcons(
        on = R.drawable.icon_radio_on,
        indeterminate = R.drawable.icon_radio_on,
        off = R.drawable.icon_radio_off
    )
}
