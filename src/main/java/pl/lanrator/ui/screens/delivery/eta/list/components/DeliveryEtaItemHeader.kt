/*
 * Draws the header row of a delivery ETA list entry: an optional tinted icon, a text label and a
 * trailing arrow pushed to the right edge. It holds no state and renders only from its parameters.
 * The header parameter decides which text appears, and planningDate is read only when header is
 * null.
 */
package pl.lanrator.ui.screens.delivery.eta.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.backgroundRounded

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun DeliveryEtaItemHeader(
    icon: Int? = null,
    iconTint: Color = Color.Unspecified,
    header: String? = null,
    planningDate: String? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When icon is null no icon is drawn, so the text starts at the row's left edge after its
        // own 12dp start padding.
        icon?.let {
            // The size comes before the padding, so the drawable sits 4dp inside each edge of the
            // 32dp box, leaving 24dp.
            Icon(
                painter = painterResource(id = it),
                modifier = backgroundRounded(
                    modifier = Modifier.size(32.dp),
                    radius = 24f,
                    color = grayEF
                )
                    .padding(4.dp),
                contentDescription = null,
                tint = iconTint
            )
        }
        // Shows the delivery number when known, otherwise the planned date.
        Text(
            text = header?.let {
                // With header "123", the label resource is followed by a space and then "123" in
                // the heading style; planningDate is ignored.
                buildAnnotatedString {
                    append(stringResource(R.string.delivery_number))
                    append(" ")
                    withStyle(styleH4Clean.toSpanStyle()) { append(header) }
                }
            } ?: buildAnnotatedString {
                withStyle(styleH4Clean.toSpanStyle()) {
                    append(stringResource(R.string.delivery_eta_planning_date))
                }
                append(": ")
                withStyle(styleH4Clean.toSpanStyle()) {
                    // A null planningDate shows "-", so the label never ends with a bare colon.
                    append(planningDate ?: "-")
                }
            },
            modifier = Modifier.padding(start = 12.dp),
            color = black,
            style = styleBodyRegularClean
        )
        // The weighted spacer takes all leftover width, so the arrow stays at the far right
        // whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        // A 270-degree clockwise rotation turns the down-arrow drawable to point right.
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_down),
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .rotate(270f),
            contentDescription = null,
            tint = gray75
        )
    }
}
