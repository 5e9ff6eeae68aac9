/*
 * Maps each availability state of a concession to the color, optional fill color and drawable icon
 * used to show it.
 */
package pl.lanrator.ui.screens.concession.components

import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

/**
 * fillColor defaults to null, so only NO_CONCESSION sets one.
 */
enum class ConcessionAvailability(val color: Color, val fillColor: Color? = null, val icon: Int) {

    ACTIVE(mainGreen, icon = R.drawable.icon_okay),

    SHORT_ACTIVE(blue, icon = R.drawable.icon_okay),

    INACTIVE(red, icon = R.drawable.icon_simple_exclamation),

    /**
     * Uses the same red and icon as INACTIVE, so only the enum value tells them apart.
     */
    WILL_EXPIRE_BEFORE_DELIVERY(red, icon = R.drawable.icon_simple_exclamation),

    NO_CONCESSION(gray75, white, R.drawable.icon_small_close)
}
