package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.ui.graphics.Color
import com.fendedex.fenix.R
import unnamed.FenixMainGreen as fenixMainGreen
import unnamed.FenixRed as fenixRed
import unnamed.FenixYellow as fenixYellow

/**
 * Pairs each strength level with the color and string resource id used to display it.
 */
enum class FenixPasswordStrongType(val color: Color, val text: Int) {
    WEAK(fenixRed, R.string.fenix_change_password_weak),
    MIDDLE(fenixYellow, R.string.fenix_change_password_middle),
    STRONG(fenixMainGreen, R.string.fenix_change_password_strong)
}
