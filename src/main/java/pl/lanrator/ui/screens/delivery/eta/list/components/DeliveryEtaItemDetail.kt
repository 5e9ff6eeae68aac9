/*
 * Draws one labelled row of delivery ETA detail. A grey label, with an optional information icon
 * that opens a tooltip, fills 40% of the width. Beside it, the value is caller-supplied content, a
 * coloured tag or semi-bold text. HelpIcon is the small information glyph used as the tooltip
 * anchor.
 */
package pl.lanrator.ui.screens.delivery.eta.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun DeliveryEtaItemDetail(
    modifier: Modifier = Modifier,
    label: String,
    text: String? = null,
    textColor: Color = black,
    tagColor: Color? = null,
    informationTooltipText: String? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // Tags are centred vertically against the label, while plain text and custom content align to
    // the top, so a multi-line value starts level with the label.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalAlignment = if (tagColor == null) Alignment.Top else Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The label column takes 40% of the row's width, which leaves the rest, minus the 10 dp
        // gap, for the value.
        Row(
            modifier = Modifier.fillMaxWidth(.4f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = label,
                style = styleBodySmallRegularClean,
                color = gray75,
            )

            // Without tooltip text, no icon is drawn.
            if (informationTooltipText != null) {
                Tooltip(
                    tooltip = {
                        Text(
                            text = informationTooltipText,
                            style = styleBodySmallRegularClean,
                            color = white
                        )
                    }
                ) {
                    HelpIcon()
                }
            }
        }

        // Custom content wins over a tag, which wins over plain text
        when {
            trailingContent != null -> trailingContent()
            // A tag needs both a colour and text, so with a colour but no text nothing is drawn on
            // the right.
            tagColor != null && text != null -> Tag(text = text, backgroundColor = tagColor)
            text != null -> Text(
                text = text,
                style = styleBodySmallSemiBoldClean,
                color = textColor
            )
        }
    }
}

@Composable
fun HelpIcon(
    modifier: Modifier = Modifier,
    tint: Color = gray75
) {
    // The caller's modifier is chained after the fixed 16 dp size and 1 dp padding, and the null
    // contentDescription makes accessibility services treat the icon as decorative.
    Icon(
        painter = painterResource(R.drawable.icon_information),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .padding(1.dp)
            .then(modifier),
        tint = tint
    )
}
