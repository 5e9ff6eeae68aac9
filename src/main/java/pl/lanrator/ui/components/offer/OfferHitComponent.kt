/*
 * Draws a small rounded badge labelled as a hit while visible. When the caller gives no color it
 * uses a theme color, and when it gives no text it uses a string resource.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalMango as additionalMango
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean

@Composable
fun OfferHitComponent(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    text: String? = null,
    color: Color? = null
) {
    // When visible is false nothing is emitted, so the badge takes up no space.
    if (visible) {
        // clip comes before background so the fill is rounded, and padding comes after background
        // so the padded area is filled too.
        Box(
            modifier
                .clip(RoundedCornerShape(4.dp))
                .background(color = color ?: additionalMango)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null text falls back to the offer_hit string resource.
            Text(text = text ?: stringResource(R.string.offer_hit), style = styleCaptionSemiBoldClean)
        }
    }
}
