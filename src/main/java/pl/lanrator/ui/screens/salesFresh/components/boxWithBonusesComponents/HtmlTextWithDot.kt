/*
 * Shows an HTML description as styled text beside a small black dot, like a bullet item. The
 * description is wrapped in a SpannableStringBuilder and parsed with HtmlCompat. The parsed result
 * is turned into an AnnotatedString for the Compose Text. Both steps are remembered so parsing
 * runs again only when the description changes. A null description shows nothing at all.
 */
package pl.lanrator.ui.screens.salesFresh.components.boxWithBonusesComponents

import android.text.SpannableStringBuilder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import pl.lanrator.domain.toAnnotatedString
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun HtmlTextWithDot(description: String? = null) {
    // SpannableStringBuilder does not accept null text
    val spannableStringBuilder = remember(description) { SpannableStringBuilder(description ?: "") }
    // Keyed on the builder, which is rebuilt only when description changes, so recompositions with
    // the same text reuse the parsed result; FROM_HTML_MODE_COMPACT separates block elements with
    // single line breaks instead of blank lines.
    val annotatedString =
        remember(spannableStringBuilder) {
            HtmlCompat.fromHtml(
                spannableStringBuilder.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )
        }

    // With a null description no box, dot or spacer is emitted, although both remembered values
    // above are still computed.
    if (description != null) {
        Box(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 0.dp,
            ),
        ) {
            // Top alignment keeps the dot beside the first line when the text wraps onto several
            // lines, with a 6dp gap between dot and text.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                val dotSize = 4.dp
                // The 6dp top padding pushes the 4dp dot down to the height of the first text
                // line; RoundedCornerShape(12) rounds each corner by 12 percent, so the dot is a
                // softened square rather than a circle.
                Box(
                    modifier = Modifier
                        .padding(
                            top = 6.dp,
                            start = 5.dp,
                        )
                        .size(dotSize)
                        .background(
                            color = Color.Black,
                            shape = RoundedCornerShape(12),
                        ),
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = annotatedString.toAnnotatedString(),
                        modifier = Modifier.fillMaxWidth(),
                        style = styleBodySmallRegularClean.copy(
                            color = gray59,
                            lineBreak = LineBreak.Paragraph,
                        ),
                    )
                    // The 24dp spacer sits inside the column under the text, so each description
                    // ends with this gap before whatever follows it.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
