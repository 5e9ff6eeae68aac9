/*
 * Carries UI settings; appLogo must be a drawable resource ID, as its annotation marks.
 */
package com.fendedex.fenix.v2

import androidx.annotation.DrawableRes

data class FenixUiConfig(
    @DrawableRes
    val appLogo: Int
)
