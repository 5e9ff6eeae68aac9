/*
 * Supplies drawable sets for checkbox and radio controls; each call builds a new
 * FenixCheckboxIcons.
 */
package com.fendedex.fenix.v2.presentation.base

import com.fendedex.fenix.R

object FenixCheckboxDefaults {

    fun checkboxIcons(): FenixCheckboxIcons =
        FenixCheckboxIcons(
            on = R.drawable.icon_checkbox_on,
            indeterminate = R.drawable.icon_checkbox_indeterminate,
            off = R.drawable.icon_checkbox_off,
        )

    /**
     * Radio has no indeterminate drawable of its own, so that state reuses icon_radio_on.
     */
    fun radioIcons(): FenixCheckboxIcons =
        FenixCheckboxIcons(
            on = R.drawable.icon_radio_on,
            indeterminate = R.drawable.icon_radio_on,
            off = R.drawable.icon_radio_off,
        )
}
