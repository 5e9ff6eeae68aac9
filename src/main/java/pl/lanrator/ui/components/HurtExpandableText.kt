/*
 * Shows HTML-formatted text that collapses to a set number of lines and can be expanded by tapping
 * a label. The text is parsed with HtmlCompat and turned into an AnnotatedString. The first layout
 * at maxLines reports overflow through onTextLayout, which stores an overflow flag and the
 * character offset where the last allowed line ends. Recomposition then builds a shortened string
 * ending in an ellipsis and a tagged expand label. A tap on a tagged character flips the expanded
 * state, and the expanded view can add tagged action text that collapses it again.
 */
package pl.lanrator.ui.components

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import pl.lanrator.R
import pl.lanrator.domain.toAnnotatedString
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun HurtExpandableText(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = styleBodySmallRegularClean,
    fontStyle: FontStyle? = null,
    text: String? = null,
    maxLines: Int = 3,
    showEllipsis: Boolean = true,
    ellipsisStyle: SpanStyle = textStyle.toSpanStyle(),
    expandLabel: String = stringResource(R.string.hurt_expandable_text),
    linkStyle: SpanStyle = styleLinkSmallClean.copy(textAlign = TextAlign.Right).toSpanStyle(),
    actionText: String? = null,
    actionStyle: SpanStyle = linkStyle,
    textAlign: TextAlign? = null,
    color: Color = black,
) {
    // Has no key, so the expanded or collapsed choice survives configuration changes and is kept
    // when the text changes.
    val isExpandedState = rememberSaveable { createExpandedState() }
    // Keyed on text, so new text starts as not overflowing and is measured again.
    val isOverflowState = rememberSaveable(text) { createOverflowState() }
    // Character offset just past the last allowed collapsed line; it stays 0 until a layout
    // reports overflow.
    val lineEnd = rememberSaveable(text) { createLineLimitState() }
    val anotatedTag = remember { "change_expanded_tag" }

    // A null text becomes an empty string, which renders nothing and never overflows.
    val htmlString = remember(text) { SpannableStringBuilder(text ?: "") }
    val spanned = remember(htmlString) {
        HtmlCompat.fromHtml(htmlString.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    val annotatedString = buildAnnotatedString {
        if (isOverflowState.value) when {
            isExpandedState.value.not() -> {
                // The cut leaves room for the label by dropping as many characters as the label
                // has. For example, with lineEnd 120 and a 10-character label, 110 characters are
                // kept. Trailing spaces and dots are then trimmed so the ellipsis does not follow
                // a period.
                val verticesAnnotatedStringClean = spanned.toAnnotatedString()
                    .subSequence(
                        startIndex = 0,
                        endIndex = lineEnd.intValue
                    )
                    .toString()
                    .dropLast(expandLabel.length)
                    .trimEnd { Character.isWhitespace(it) || it == '.' }

                append(verticesAnnotatedStringClean)

                if (showEllipsis) {
                    withStyle(style = ellipsisStyle) {
                        append("...  ")
                    }
                }

                // Only the label sits inside the annotation, so only taps on it toggle.
                pushStringAnnotation(
                    tag = anotatedTag,
                    annotation = ""
                )

                withStyle(style = linkStyle) {
                    append(expandLabel)
                }

                pop()
            }

            else -> {
                // The expanded view shows the whole text, with no cut.
                withStyle(style = textStyle.toSpanStyle()) {
                    append(spanned.toAnnotatedString())
                }

                // The action text gets the same tag as the expand label, so tapping it collapses
                // the text.
                if (actionText != null) {
                    append(" ")

                    pushStringAnnotation(
                        tag = anotatedTag,
                        annotation = ""
                    )

                    withStyle(style = actionStyle) {
                        append(actionText)
                    }

                    pop()
                }
            }
        } else {
            // Without measured overflow the text carries no annotation, so taps do nothing.
            append(spanned.toAnnotatedString())
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ClickableText(
            text = annotatedString,
            modifier = textModifier
                .fillMaxWidth()
                .animateContentSize(),
            style = textStyle.copy(
                color = color,
                textAlign = textAlign ?: TextAlign.Start,
                fontStyle = fontStyle
            ),
            maxLines = if (isExpandedState.value) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                if (!isExpandedState.value && textLayoutResult.hasVisualOverflow) {
                    // Overflow is only recorded while collapsed, because the expanded layout has
                    // no line limit.
                    isOverflowState.value = true
                    // Passing false counts trailing whitespace on that line. maxLines must be at
                    // least 1, or the line index is negative.
                    lineEnd.intValue = textLayoutResult.getLineEnd(maxLines - 1, false)
                }
            }
        ) {
            // The click offset is checked against annotations covering exactly that character.
            if (isOverflowState.value) {
                val stringAnnotation = annotatedString
                    .getStringAnnotations(
                        tag = anotatedTag,
                        start = it,
                        end = it
                    )
                    .firstOrNull()

                if (stringAnnotation != null) {
                    // Each tagged tap flips the state: the label expands the text and the action
                    // text collapses it.
                    isExpandedState.value = !isExpandedState.value
                }
            }
        }
    }
}

/**
 * Initial values are collapsed, not overflowing and offset 0.
 */
private fun createExpandedState(): MutableState<Boolean> = mutableStateOf(false)
private fun createOverflowState(): MutableState<Boolean> = mutableStateOf(false)
private fun createLineLimitState(): MutableIntState = mutableIntStateOf(0)
