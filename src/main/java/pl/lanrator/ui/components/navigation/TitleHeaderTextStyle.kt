/*
 * Groups what a header title needs (text style, full and minimalized font sizes, padding and
 * HeaderTitleMode), taking the defaults from the theme's black H2 style, and offers three ready
 * presets built from those defaults.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

data class TitleHeaderTextStyle(
    val textStyle: TextStyle = styleH2Clean.color(black),
    val fontSize: TextUnit = styleH2Clean.fontSize,
    val fontSizeMinimalized: TextUnit = styleH4Clean.fontSize,
    val padding: PaddingValues = PaddingValues(
        start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp
    ),
    val headerTitleMode: HeaderTitleMode = HeaderTitleMode.SMALLER,
) {
    companion object {
        val title = TitleHeaderTextStyle()
        /**
         * Only the text style and full font size change to the black H4 style; padding, SMALLER
         * mode and the H4 minimalized size stay as in title.
         */
        val subTittle = TitleHeaderTextStyle(
            textStyle = styleH4Clean.color(black),
            fontSize = styleH4Clean.fontSize,
        )
        /**
         * Switches to the gray centered body style and its size, but keeps title's padding, mode
         * and H4 minimalized size.
         */
        val aboveTittle = TitleHeaderTextStyle(
            textStyle = styleBodyRegularCentered.color(gray59),
            fontSize = styleBodyRegularCentered.fontSize,
        )
    }
}
