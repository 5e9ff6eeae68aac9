/*
 * Pairs each of three password strength levels with a theme color and the string resource id of
 * its label.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.ui.graphics.Color
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixYellow as fenixYellow

/**
 * The text property holds a string resource id that the caller must resolve; color is applied
 * directly.
 */
enum class FenixPasswordStrongType(val color: Color, val text: Int) {
    WEAK(fenixRed, R.string.fenix_change_password_weak),
    MIDDLE(fenixYellow, R.string.fenix_change_password_middle),
    STRONG(fenixMainGreen, R.string.fenix_change_password_strong)
}
