/*
 * Enumerates the status of a bonus or category, with each constant carrying a drawable icon and
 * the tint, title and border colors used to show it; Gson maps the JSON codes "0" to "3" onto the
 * constants.
 */
package pl.lanrator.data.salesFresh

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

enum class SalesFreshStatus(val icon: Int, val iconTint: Color, val titleColor: Color, val borderColor: Color) {
    @SerializedName("3")
    FULFILLED(icon = R.drawable.icon_tick, iconTint = mainGreen, titleColor = mainGreen, borderColor = mainGreen),
    @SerializedName("2")
    FAILURE(icon = R.drawable.icon_error, iconTint = red, titleColor = red, borderColor = red),
    /**
     * NONE keeps a black icon but a blue title and border.
     */
    @SerializedName("1")
    NONE(icon = R.drawable.icon_information, iconTint = black, titleColor = blue, borderColor = blue),
    @SerializedName("0")
    UNKNOWN(icon = R.drawable.icon_warning, iconTint = black, titleColor = black, borderColor = black)
}
