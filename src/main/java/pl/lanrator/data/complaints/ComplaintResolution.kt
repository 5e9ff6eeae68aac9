/*
 * Pairs each complaint resolution with a label string resource, fill and text colors, and an
 * optional icon and outline color for display. Gson maps the JSON names to constants: it accepts
 * either the value or the alternate name and writes the value.
 */
package pl.lanrator.data.complaints

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

/**
 * A null icon or outlinedColor means that constant has none. Only NoDecision and Undefined set an
 * outline, and both use white content with black text.
 */
enum class ComplaintResolution(
    @param:StringRes val complaintName: Int,
    val contentColor: Color,
    @param:DrawableRes val icon: Int?,
    val outlinedColor: Color?,
    val textColor: Color
) {
    /**
     * Reads "Accepted" or "Included" and writes "Accepted", so older and newer server names both
     * land on this constant.
     */
    @SerializedName(value = "Accepted", alternate = ["Included"])
    Included(
        complaintName = R.string.complaints_included,
        contentColor = mainGreen,
        icon = R.drawable.icon_okay,
        outlinedColor = null,
        textColor = white
    ),
    /**
     * The Kotlin name NoDecision matches neither JSON name, so only the annotation ties this
     * constant to the server.
     */
    @SerializedName(value = "NoResolution", alternate = ["Waiting"])
    NoDecision(
        complaintName = R.string.complaints_no_decision,
        contentColor = white,
        icon = null,
        outlinedColor = black,
        textColor = black
    ),
    @SerializedName(value = "NotAccepted", alternate = ["NotIncluded"])
    NotIncluded(
        complaintName = R.string.complaints_not_included,
        contentColor = red,
        icon = R.drawable.icon_close,
        outlinedColor = null,
        textColor = white
    ),
    @SerializedName(value = "PartiallyAccepted", alternate = ["PartIncluded"])
    PartIncluded(
        complaintName = R.string.complaints_part_included,
        contentColor = orange,
        icon = null,
        outlinedColor = null,
        textColor = white
    ),
    /**
     * The alternate repeats the value, so "Undefined" is the only name accepted here.
     */
    @SerializedName(value = "Undefined", alternate = ["Undefined"])
    Undefined(
        complaintName = R.string.complaints_resolution_undefined,
        contentColor = white,
        icon = null,
        outlinedColor = black,
        textColor = black
    )
}
