/*
 * Gives each of two focus states a complete location selector style in one value: border colour,
 * border width and text colour. Callers read all three properties from the chosen entry rather
 * than branching on focus.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixGray as fenixGray
import com.fendedex.fenix.v2.presentation.theme.FenixLightGray as fenixLightGray
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen

internal enum class FenixLocationSelectionState(
    val color: Color, val borderWidth: Dp, val textColor: Color
) {
    /**
     * A focused entry gets a 2dp green border and black text, twice the unfocused width.
     */
    FOCUSED(
        color = fenixMainGreen,
        borderWidth = 2.dp,
        textColor = fenixBlack
    ),

    NOT_FOCUSED(
        color = fenixLightGray,
        borderWidth = 1.dp,
        textColor = fenixGray
    );
}
