package pl.lanrator.ui.components.design

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Text drawn at the largest size of [fontSizeRange] at which it fits its bounds and [maxLines];
 * nothing is drawn until that size is found. [onTextFit] reports whether it fitted at all, false
 * when even the smallest size overflows.
 */
@Composable
fun HurtAutoResizeText(
    text: AnnotatedString,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    onTextFit: (Boolean) -> Unit = {},
) {
    var fontSize by remember(text, fontSizeRange) { mutableFloatStateOf(fontSizeRange.max.value) }
    var readyToDraw by remember(text, fontSizeRange) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = fontSize.sp,
        textAlign = textAlign,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style,
        onTextLayout = { result ->
            if (readyToDraw) return@Text
            if (result.didOverflowWidth || result.didOverflowHeight) {
                if (fontSize <= fontSizeRange.min.value) {
                    // Even the smallest size overflows: it is drawn at that size anyway.
                    readyToDraw = true
                    onTextFit(false)
                } else {
                    fontSize = maxOf(fontSize - fontSizeRange.granularity.value, fontSizeRange.min.value)
                }
            } else {
                readyToDraw = true
                onTextFit(true)
            }
        },
    )
}

@Composable
fun HurtAutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    onTextFit: (Boolean) -> Unit = {},
) = HurtAutoResizeText(AnnotatedString(text), fontSizeRange, modifier, color, textAlign, style, maxLines, softWrap, onTextFit)
