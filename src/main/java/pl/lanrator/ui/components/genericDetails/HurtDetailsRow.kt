/*
 * Builds the label-and-value rows of a details screen. Each nested data class implements
 * ComposableHurtDetailsRow: isValid reports whether the row has something to show, hasDivider
 * whether a divider follows it, and asComposable draws it. Every variant except CustomContent
 * passes its title and content to GenericDetailRow. It uses its own options when set, otherwise
 * those passed in by the caller. GenericDetailRow splits the width between a gray label and a
 * content box that sets the default text style, and MultiLinkColumn lists link pairs, showing at
 * most three until expanded.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
package pl.lanrator.ui.components.genericDetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableTextHandleOnClick
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularRight as styleBodyRegularRight

object HurtDetailsRow {

    data class CustomRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val title: String,
        val composable: @Composable (Modifier) -> Unit
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            // The row's own options take precedence over the caller's, and the caller's slot
            // composable receives the row's modifier to apply itself.
            GenericDetailRow(this.options ?: options, title) {
                composable(modifier)
            }
        }
    }

    data class TextRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val title: String,
        val value: String?,
        val hideIfBlankOrNull: Boolean = true
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        /**
         * Visible when value has non-blank text, or whenever hiding is turned off. For example,
         * value "  " gives false with hideIfBlankOrNull true and true with it false. A null value
         * behaves like blank here.
         */
        override val isValid: Boolean
            get() = !(value?.isBlank() ?: true) || hideIfBlankOrNull.not()

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, title) {
                // A null value renders as an empty Text, which can only happen when
                // hideIfBlankOrNull is false and the caller still draws invalid rows.
                Text(text = value.orEmpty(), modifier = modifier)
            }
        }
    }

    data class LinkRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val title: String,
        val text: String,
        val link: String,
        val style: TextStyle = styleLinkRegularClean,
        val onClick: (String) -> Unit,
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, title) {
                // The explicit style overrides the LocalTextStyle that GenericDetailRow provides
                // for content.
                Text(
                    text = text,
                    modifier = Modifier.clickableNoRipple {
                        // The click reports the link, not the visible text.
                        onClick(link)
                    }.then(modifier),
                    style = style
                )
            }
        }
    }

    /**
     * Skips GenericDetailRow entirely, so there is no label or standard layout. The body gets the
     * caller's options unchanged and must do all layout itself.
     */
    data class CustomContent(
        private val body: @Composable (options: HurtDetailsRowOptions?) -> Unit
    ) : ComposableHurtDetailsRow {
        /**
         * Unlike the other variants, no divider follows this content.
         */
        override val hasDivider: Boolean = false
        private val modifier: Modifier = Modifier
        private val title: String = ""

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            body(options)
        }
    }

    data class MultiLinkRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val title: String,
        val links: List<Pair<String, String>>,
        val hideOnDecompose: Boolean = true,
        val onLinkClick: (text: String, link: String) -> Unit,
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true
        private val expandTag = "expand"
        /**
         * Declared in the class body, so it is not part of the data class equals or copy.
         */
        private val expanded = mutableStateOf(false)

        override val isValid: Boolean
            get() = links.isNotEmpty()

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, title) {
                // Collapse the row when it leaves the composition
                DisposableEffect(key1 = Unit) {
                    onDispose {
                        expanded.value = false
                    }
                }
                // The links are shown as text-code pairs; each pair's first value is displayed and
                // both are passed to onLinkClick.
                MultiLinkColumn(
                    prefix = title,
                    links = links,
                    onClick = onLinkClick
                )
            }
        }
    }

    data class DateRow(
        val modifier: Modifier = Modifier,
        val options: HurtDetailsRowOptions? = null,
        val title: String,
        val date: Long?,
        val dateFormat: String = "dd.MM.yyyy"
    ) : ComposableHurtDetailsRow {
        override val hasDivider: Boolean = true

        override val isValid: Boolean
            get() = true

        @Composable
        override fun asComposable(options: HurtDetailsRowOptions?) {
            GenericDetailRow(this.options ?: options, title) {
                // The formatted result may be null and then shows as empty text; the pattern
                // defaults to day.month.year.
                Text(text = date.asDate(dateFormat).orEmpty(), modifier = modifier)
            }
        }
    }
}

@Composable
private fun GenericDetailRow(
    options: HurtDetailsRowOptions?,
    label: String,
    content: @Composable () -> Unit
) {
    // Falls back to default HurtDetailsRowOptions when none are given. The value is re-read on
    // every recomposition, so changed options take effect.
    val resolvedOptions by rememberUpdatedState(options ?: HurtDetailsRowOptions())

    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = 100.dp, minHeight = resolvedOptions.rowMinHeight)
            .padding(resolvedOptions.rowPadding),
        horizontalArrangement = resolvedOptions.horizontalArrangement,
        verticalAlignment = resolvedOptions.verticalAlignment
    ) {
        // Label and content share the width left after the spacer by weight. With
        // rowNameWidthPercent 0.4 the label gets 40% and the content box 60%. The value must stay
        // strictly between 0 and 1, because Compose rejects non-positive weights.
        Text(
            text = label,
            style = resolvedOptions.rowNameStyle,
            color = gray75,
            modifier = Modifier.weight(resolvedOptions.rowNameWidthPercent)
        )
        SimpleSpacer(resolvedOptions.rowPaddingBetweenLabelAndContent)
        Box(
            modifier = Modifier.weight(1f - resolvedOptions.rowNameWidthPercent),
            contentAlignment = Alignment.TopStart
        ) {
            // Text in the content that sets no style of its own picks up rowContentStyle through
            // LocalTextStyle.
            CompositionLocalProvider(
                LocalTextStyle provides resolvedOptions.rowContentStyle
            ) {
                content()
            }
        }
    }
}

@Composable
private fun MultiLinkColumn(
    prefix: String?,
    links: List<Pair<String?, String?>>,
    onClick: (tag: String, item: String) -> Unit
) {
    // Collapsed by default, and reset to collapsed when this column leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    DisposableEffect(Unit) {
        onDispose { expanded = false }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        val maxLinks: Int = 3
        // Shows the first three links while collapsed and all of them once expanded. For example,
        // five links show the first three plus the ellipsis below.
        val displayLinks = links.take(if (expanded) links.size else maxLinks)

        displayLinks.forEachIndexed { index, link ->
            val value = link.first
            val code = link.second
            val annotatedString = buildAnnotatedString {
                // The tag is the displayed text and the annotation is the code; a missing half
                // becomes an empty string.
                withAnnotation(tag = value ?: "", annotation = code ?: "") {
                    withStyle(styleLinkRegularClean.toSpanStyle()) {
                        append(value)
                    }
                }
                // The separator is chosen against the full list, not the visible part. With five
                // links collapsed, the third shown link still ends in ", ", while the true last
                // link ends in two spaces.
                append(if (index < links.size - 1) ", " else "  ")
            }
            // Each link is its own ClickableText stacked in the end-aligned column, and the shared
            // helper maps the tap position to an annotation.
            ClickableText(
                text = annotatedString,
                onClick = { position ->
                    clickableTextHandleOnClick(position, annotatedString, { item ->
                        // The "expand" tag toggles the expanded state instead of forwarding the click
                        if (item.tag == "expand") {
                            expanded = !expanded
                        } else {
                            // Forwards the link's displayed text and its code to the caller.
                            onClick(item.tag, item.item)
                        }
                    })
                }
            )
        }
        // The ellipsis only appears while collapsed and when more than three links exist. Tapping
        // it expands the list, which then hides the ellipsis.
        val hasMoreLinks = !expanded && links.size > maxLinks
        if (hasMoreLinks) {
            Text(
                text = "    ... ",
                modifier = Modifier
                    .clickableNoRipple(
                        onClick = { expanded = true }
                    ),
                style = styleBodyRegularRight,
            )
        }
    }
}
