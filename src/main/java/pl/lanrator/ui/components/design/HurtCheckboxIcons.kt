/*
 * Holds drawable resource IDs for a control's checked, indeterminate and unchecked states.
 */
package pl.lanrator.ui.components.design

import androidx.annotation.DrawableRes

data class HurtCheckboxIcons(
    @DrawableRes val on: Int,
    @DrawableRes val indeterminate: Int,
    @DrawableRes val off: Int
)
