/*
 * Renders one labelled entry of a delivery ETA box as two stacked rows 4dp apart: a gray label,
 * optionally followed by an info icon that reveals tooltip text, above the value in bold that may
 * be preceded by a small image loaded from a URL. The info icon is a separate public composable
 * with an adjustable tint and modifier.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import coil.compose.AsyncImage

import pl.lanrator.R
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.StyleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.White

/**
 * A null imageUrl omits the image and a null tooltip omits the info icon; color applies only to
 * the value text and defaults to Black.
 */
@Composable
fun DeliveryEtaBoxItem(
    label: String,
    value: String,
    imageUrl: String? = null,
    color: Color = Black,
    tooltip: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = label, style = StyleBodySmallRegularClean, color = Gray75)
            // The info icon next to the label opens the tooltip text
            if (tooltip != null) {
                // The title slot is passed an empty composable, so only the white tooltip text is
                // supplied as content, and the info icon is the anchor that is shown inline after
                // the label.
                Tooltip(
                    title = {},
                    tooltip = {
                        Text(text = tooltip, style = StyleBodySmallRegularClean, color = White)
                    }
                ) {
                    DeliveryEtaBoxItemIcon()
                }
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The image is loaded asynchronously by Coil and fixed at 16dp, the same size as the
            // info icon; with a null contentDescription accessibility services skip it.
            imageUrl?.let {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            Text(text = value, style = StyleBodySmallBoldClean, color = color)
        }
    }
}

@Composable
fun DeliveryEtaBoxItemIcon(modifier: Modifier = Modifier, color: Color = Gray75) {
    // Modifier order matters here: size(16.dp) is applied before padding(1.dp), so the whole icon
    // occupies 16dp and the drawn glyph is inset to 14dp.
    Icon(
        painter = painterResource(R.drawable.icon_information),
        contentDescription = null,
        modifier = modifier
            .size(16.dp)
            .padding(1.dp),
        tint = color
    )
}
