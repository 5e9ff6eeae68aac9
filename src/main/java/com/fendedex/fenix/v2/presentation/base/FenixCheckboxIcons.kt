/*
 * Holds three drawable resource ids, one for each state: on, indeterminate and off.
 */
package com.fendedex.fenix.v2.presentation.base

import androidx.annotation.DrawableRes

data class FenixCheckboxIcons(
    @DrawableRes val on: Int,
    @DrawableRes val indeterminate: Int,
    @DrawableRes val off: Int,
)
