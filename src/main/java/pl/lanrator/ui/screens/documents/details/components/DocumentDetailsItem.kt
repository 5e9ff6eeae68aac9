/*
 * Renders one label/value row of a document details screen, or nothing at all when there is no
 * subtitle and it is not forced. The label and any extra content fill the left part of the row,
 * and the value fills the right part. The value is shown either as a coloured tag or as styled,
 * clickable text, with an optional icon before it. An optional gradient fades the item toward
 * white, and a divider is drawn under the row only when that gradient is off.
 */
package pl.lanrator.ui.screens.documents.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun DocumentDetailsItem(
    modifier: Modifier = Modifier,
    label: String,
    content: @Composable () -> Unit = {},
    subtitle: String?,
    textColor: Color = black,
    underlined: Boolean = false,
    semiBold: Boolean = false,
    iconUrl: String? = null,
    tagColor: Color? = null,
    showGradient: Boolean = false,
    showDivider: Boolean = true,
    forceSubtitle: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Returning here, before any UI is emitted, hides the whole item, divider included. With
    // forceSubtitle set, a null or empty subtitle still shows the row with empty value text.
    if (!forceSubtitle && subtitle.isNullOrEmpty()) return

    val gradientColors = listOf(Color.Transparent, white)

    // Fades the drawn content from transparent to white
    val gradientModifier = if (showGradient) {
        // The gradient rectangle is drawn after the children over the full bounds, transparent at
        // the top and white at the bottom, so the lower part of the content is covered.
        Modifier.drawWithContent {
            drawContent()
            drawRect(
                brush = Brush.verticalGradient(
                    colors = gradientColors
                )
            )
        }
    } else {
        Modifier
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(gradientModifier),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = if (tagColor != null) Alignment.CenterVertically else Alignment.Top
        ) {
            // Weights 4 and 6 split the width left after the 10dp gap into 40% for the label side
            // and 60% for the value side.
            Row(
                modifier = Modifier.weight(4f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = gray,
                    style = styleBodyRegularClean,
                )
                content()
            }
            Row(
                modifier = Modifier.weight(6f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (iconUrl != null) {
                    AsyncImage(
                        model = iconUrl,
                        modifier = gradientModifier.size(20.dp),
                        contentDescription = null
                    )
                }
                // A tag needs a non-null subtitle. A forced null subtitle falls through to empty
                // text. Only the text branch is clickable, so onClick never fires for a tag.
                if (tagColor != null && subtitle != null) {
                    Tag(
                        text = subtitle,
                        backgroundColor = tagColor,
                    )
                } else {
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.fillMaxWidth().clickableNoRipple { onClick() },
                        color = textColor,
                        style = if (semiBold) styleBodySemiBoldClean else styleBodyRegularClean,
                        textDecoration = if (underlined) TextDecoration.Underline else TextDecoration.None,
                    )
                }
            }
        }

        // Under a gradient the divider is left out, even when showDivider is true.
        if (!showGradient && showDivider) {
            HorizontalDivider(color = grayEF)
        }
    }
}
