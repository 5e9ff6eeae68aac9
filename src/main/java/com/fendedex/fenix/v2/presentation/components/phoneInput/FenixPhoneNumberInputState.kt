/*
 * Gives each phone input state its color. MODIFIED and COMPLETED share the same green, so the
 * color alone cannot tell these two states apart.
 */
package com.fendedex.fenix.v2.presentation.components.phoneInput

import androidx.compose.ui.graphics.Color
import com.fendedex.fenix.v2.presentation.theme.FenixLightGray as fenixLightGray
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

enum class FenixPhoneNumberInputState(val color: Color) {
    EMPTY(fenixLightGray),
    MODIFIED(fenixMainGreen),
    COMPLETED(fenixMainGreen),
    ERROR(fenixRed)
}
