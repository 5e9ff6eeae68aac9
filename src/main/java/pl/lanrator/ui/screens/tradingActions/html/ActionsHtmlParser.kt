/*
 * Converts an HTML fragment into an HtmlModel by streaming it through a Ksoup handler whose
 * open-tag, text and close-tag callbacks all work on state created fresh in parseRawHtml: the
 * stack of open tags, the styles parsed from each open tag, the finished blocks and the components
 * pending for the current block. Text goes into AnnotatedString builders, reused while the content
 * adjustment stays the same, and images become separate components. When a close tag leaves the
 * stack empty, the pending components are wrapped in one Block and the pending list starts over.
 */
package pl.lanrator.ui.screens.tradingActions.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import timber.log.Timber

private const val TAG = "ActionsHtmlParser"

/**
 * Holds no state of its own, so separate parseRawHtml calls share nothing.
 */
class ActionsHtmlParser() {
    /**
     * Every attribute value, not its name, is offered to AttributeStyle.parse and unmatched values
     * are dropped, so style="color: red" gives TextColor("red") while class="x" gives nothing.
     */
    private fun handleOpenTag(
        tagStack: MutableList<HtmlTag>,
        tempHtmlComponents: MutableList<HtmlComponent>,
        attributes: MutableMap<HtmlTag, List<AttributeStyle>>,
        name: String,
        attrs: Map<String, String>
    ) {
        Timber.tag(TAG).d("Open tag: $name - attrs: ${attrs.toList().joinToString()}")
        val tag = tagStack.addTag(name, attrs)
        // The image takes the styles of its enclosing tags, not its own
        if (tag == HtmlTag.Image) {
            with(AttributeStyle) {
                val src = attrs["src"] ?: ""
                tempHtmlComponents.add(
                    HtmlComponent.Image.madeImageFromAttrs(
                        src,
                        attributes.retrieveContentAdjustment(),
                        attributes.retrievePadding()
                    )
                )
            }
        }
        // Keyed by HtmlTag, so a nested tag of the same kind overwrites the outer one's entry
        // rather than adding to it.
        attributes[tag] = attrs.values.mapNotNull { AttributeStyle.parse(it) }

    }

    /**
     * The padding lookup runs before this tag's styles are removed at the end, so a Block picks up
     * the padding of the closing top-level tag itself: for <p style="padding: 8px">hi</p> the
     * Block gets the padding parsed from that style.
     */
    private fun handleCloseTag(
        tagStack: MutableList<HtmlTag>,
        htmlComponents: MutableList<HtmlComponent>,
        tempHtmlComponents: MutableList<HtmlComponent>,
        attributes: MutableMap<HtmlTag, List<AttributeStyle>>,
        name: String
    ) {
        Timber.tag(TAG).d("Close tag: $name")
        val htmlTag = tagStack.removeTag(name)
        if (tagStack.isEmpty()) {
            //no parent in block composable
            htmlComponents.add(
                HtmlComponent.Block(
                    tempHtmlComponents.toMutableList(),
                    with(AttributeStyle) {
                        attributes.retrievePadding()
                    }
                )
            )
            tempHtmlComponents.clear()
        }
        attributes.remove(htmlTag)
    }


    /**
     * Returns the builder of the last text component when its adjustment matches,
     * otherwise adds a new text component and returns its builder.
     */
    private fun prepareStringBuilder(
        tempHtmlComponents: MutableList<HtmlComponent>,
        adjustmentParam: ContentAdjustment,
        paddingValues: PaddingValues,
        forceCreatingNew: Boolean = false
    ): AnnotatedString.Builder {
        val lastComponent = tempHtmlComponents.lastOrNull()
        // Padding is not compared, so a later run with the same adjustment but other padding joins
        // this component and keeps its padding.
        return if (!forceCreatingNew && lastComponent is HtmlComponent.Text && lastComponent.adjustment == adjustmentParam) {
            //the same adjustment, you can add there
            lastComponent.builder
        } else {
            //different adjustment create new component
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            val newComponent =
                HtmlComponent.Text(builder, adjustmentParam, paddingValues)
            tempHtmlComponents.add(newComponent)
            builder
        }
    }


    private fun handleText(
        tempHtmlComponents: MutableList<HtmlComponent>,
        attributes: MutableMap<HtmlTag, List<AttributeStyle>>,
        tagStack: MutableList<HtmlTag>,
        text: String
    ) {
        Timber.tag(TAG).d("Text: $text")
        // Both are taken from every tag still open, not just the innermost one.
        val adjustmentParam = with(AttributeStyle) { attributes.retrieveContentAdjustment() }
        // the builder is prepared even when the text is blank
        val padding = with(AttributeStyle) { attributes.retrievePadding() }
        val stringBuilder = prepareStringBuilder(
            tempHtmlComponents,
            adjustmentParam, padding
        )
        // Whitespace-only text adds nothing, though the builder call above may already have
        // created an empty component.
        // Leading and trailing whitespace shrinks to one space so adjacent runs keep their word
        // break; a run that starts the component drops its leading space.
        if (text.trim().isNotEmpty()) {
            addText(
                builder = stringBuilder,
                text = if (text.trim() == "\\n") text.trim() else text.replace(Regex("^\\s+|\\s+$"), " ")
                    .let { if (stringBuilder.length == 0) it.trimStart() else it },
                attributes = attributes,
                openedTags = tagStack
            )
        }
    }

    /**
     * Builds one SpanStyle from all open tags, appends the text under it and pops it again, so
     * styles never leak into the next run.
     */
    private fun addText(
        builder: AnnotatedString.Builder,
        text: String,
        attributes: Map<HtmlTag, List<AttributeStyle>>,
        openedTags: List<HtmlTag>,
        findLastAttribute: Boolean = true
    ) {
        // The first matching header in HeaderFirst-to-HeaderSixth order wins whatever the nesting,
        // 12 when none is open; superscript scales it, e.g. HeaderSecond with UpperIndex gives 28
        // * 0.8 = 22.4sp.
        val tagSize = when {
            openedTags.contains(HtmlTag.HeaderFirst) -> 32.0
            openedTags.contains(HtmlTag.HeaderSecond) -> 28.0
            openedTags.contains(HtmlTag.HeaderThird) -> 24.0
            openedTags.contains(HtmlTag.HeaderFourth) -> 20.0
            openedTags.contains(HtmlTag.HeaderFifth) -> 16.0
            openedTags.contains(HtmlTag.HeaderSixth) -> 14.0
            else -> 12.0
        } *
                if (openedTags.contains(HtmlTag.UpperIndex)) 0.8 else 1.0

        val fontSize = tagSize.sp
        val baselineShift =
            if (openedTags.contains(HtmlTag.UpperIndex)) BaselineShift.Superscript else null
        val fontStyle = if (openedTags.contains(HtmlTag.Italic)) FontStyle.Italic else null
        // Only one decoration is applied; Underline wins when both it and StrikeThrough are open.
        val textDecoration = when {
            openedTags.contains(HtmlTag.Underline) -> TextDecoration.Underline
            openedTags.contains(HtmlTag.StrikeThrough) -> TextDecoration.LineThrough
            else -> null
        }

        var ts = builder.pushStyle(
            SpanStyle(
                color = attributes.values.flatten().filterIsInstance<AttributeStyle.TextColor>()
                    .let {
                        if (findLastAttribute) {
                            it.lastOrNull()
                        } else {
                            it.firstOrNull()
                        }
                    }?.textColorValue?.parseToColor() ?: Color.Black,
                fontSize = fontSize,
                fontWeight = if (openedTags.any { it.shouldBeBold() }) FontWeight.Bold else null,
                fontStyle = fontStyle,
                baselineShift = baselineShift,
                textDecoration = textDecoration
            )
        )
        // The finally keeps the builder's style stack balanced even if append throws, since
        // pop(ts) returns to the level pushStyle reported.
        try {
            if (text == "\\n") {
                builder.append('\n')
            } else {
                builder.append(text)
            }
        } finally {
            builder.pop(ts)
        }
    }

    /**
     * Comments are only logged; they add nothing to the model.
     */
    private fun handleComment(comment: String) {
        Timber.tag(TAG).d("comment: $comment")
    }

    /**
     * Parses an HTML fragment into block components of text and images.
     */
    fun parseRawHtml(html: String): HtmlModel {
        // Pending components reach the result only through a close tag that leaves the stack
        // empty, so empty input yields a model with no blocks.
        val htmlComponents = mutableListOf<HtmlComponent>()
        val tempHtmlComponents = mutableListOf<HtmlComponent>()
        val tagStack = mutableListOf<HtmlTag>()
        val attributes = mutableMapOf<HtmlTag, List<AttributeStyle>>()

        val handler = KsoupHtmlHandler
            .Builder()
            .onOpenTag { name, attrs, _ ->
                handleOpenTag(
                    tagStack = tagStack,
                    tempHtmlComponents = tempHtmlComponents,
                    attributes = attributes,
                    name = name,
                    attrs = attrs
                )
            }
            .onCloseTag { name, _ ->
                handleCloseTag(
                    tagStack,
                    htmlComponents,
                    tempHtmlComponents,
                    attributes,
                    name
                )
            }
            .onText { text -> handleText(tempHtmlComponents, attributes, tagStack, text) }
            .onComment { comment -> handleComment(comment) }
            .build()
        KsoupHtmlParser(handler).apply { // Write the HTML code into the parser
            write(html)
            // Finishing the parsing process
            end()
        }
        return HtmlModel(htmlComponents)
    }
}
