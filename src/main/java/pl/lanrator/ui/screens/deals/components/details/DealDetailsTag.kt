/*
 * Renders a deal's status as a Tag, filled for the collecting-declarations status and outlined for
 * any other. Colours come from the status strings through asColor, with theme colours used when
 * asColor yields null.
 */
package pl.lanrator.ui.screens.deals.components.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pl.lanrator.data.deals.DealDetailStatus
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.domain.asColor
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun DealDetailsTag(status: DealDetailStatus? = DealDetailStatus()) {
    val textColor = status?.textColor.asColor() ?: white
    // This comparison can only hold when status is non-null, so the branch reads status.label
    // without a safe call.
    if (status?.id == DealStatusCode.COLLECTING_DECLARATIONS) {
        Tag(
            text = status.label ?: "",
            backgroundColor = status.backgroundColor.asColor() ?: mainGreen,
            textColor = textColor,
        )
    } else {
        // The outlined tag draws its border in the status text colour, falling back to dark gray,
        // and shows an empty label when status is null.
        Tag(
            text = status?.label ?: "",
            borderColor = status?.textColor.asColor() ?: darkGray,
        )
    }
}
