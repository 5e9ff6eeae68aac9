/*
 * Renders the detail section of a fresh fruit and vegetables deal: a description paragraph, then
 * labelled rows for type, code, status, declaration deadline, delivery date and benefit limit,
 * with dividers between them. Values come from a nullable DealDetailHeader and DealBonusInfo. A
 * missing value either leaves a row's value area empty or falls back to an empty string, zero or a
 * default colour. The HeaderScrollState drives the layout: it caps the description's lines, fades
 * the declaration row with gradient modifiers, and drops the last two rows. DealDetailsRow gives
 * every row the same label/value layout, and the private draw helpers and the Spanned converter
 * back the gradient and the HTML description.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import pl.lanrator.R
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealDetailStatus
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.data.deals.DealType
import pl.lanrator.domain.asColor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

// Alpha below 1 forces an offscreen layer, so the SrcAtop gradient only tints the drawn content
private val dealFreshDetailsBrushGrayModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache { brushGrayRowCache() }

/**
 * Black counterpart of the gray modifier above. Its own offscreen layer confines the
 * black-to-white gradient to the declaration value text.
 */
private val dealFreshDetailsBrushBlackModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache { brushBlackRowCache() }

/**
 * Splits a row into a label (one third) and a value area (two thirds) with a 10dp gap, and keeps
 * the row at least 24dp tall.
 */
@Suppress("SameParameterValue")
@Composable
fun DealDetailsRow(name: String, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier.defaultMinSize(minHeight = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The caller's modifier is applied only to the label Text, not to the outer Row. A
        // gradient passed in therefore tints just the label.
        Text(modifier = modifier.weight(0.33f), text = name, color = gray75, style = styleBodyRegularLeft)

        SimpleSpacer(10.dp)

        // The content lambda runs in this inner RowScope, so its items line up left to right along
        // the top.
        Row(
            modifier = Modifier.weight(0.67f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            content()
        }
    }
}

private val mockHeader = DealDetailHeader(
    "49281",
    null,
    "Opis testowy...",
    DealDetailStatus(DealStatusCode.APPROVED, "Nieaktywny", "#FFFFFF", "#ff4040", null, null),
    null,
    1234L,
    "Testowy",
    null,
    null,
    1235L,
    null,
    3.0,
    6.0,
    null,
    null,
    null,
    200.0,
    null,
    null,
    40.0,
    DealType.FreshFruitAndVegetables,
    4
)

private val mockBonusInfo = DealBonusInfo(
    productName = "Placki",
    price = 16.99,
    maxQuantity = 200.0
)

/**
 * All three parameters may be null. With a null header, every row still shows its label, and the
 * value side is empty or uses fallbacks.
 */
@Composable
fun DealFreshFruitDetailsRows(
    info: DealBonusInfo?,
    header: DealDetailHeader?,
    state: HeaderScrollState?
) {
    val status = header?.status
    val declarationTo = header?.declarationTo
    val deliveryDate = header?.deliveryDate
    val type = header?.type
    val promotionId = header?.promotionId
    // A blank description counts as missing, so the generated sentence below is used instead.
    val descriptionHtml = header?.description?.takeIf { it.isNotBlank() }
    // toInt truncates, so 2.7 becomes 2. Zero or negative values, and a null header, give null,
    // which the limit row later shows as 0.
    val maxLimit = header?.maxQuantityBenefit?.toInt()?.takeIf { it > 0 }
    // These zero defaults feed only the generated sentence. maxLimit is kept separately for the
    // limit row.
    val multiplicity = header?.multiplicity ?: 0
    val maxQuantityBenefit = header?.maxQuantityBenefit?.toInt() ?: 0

    val descriptionSpannable = descriptionHtml?.let {
        // Parses the HTML into a Spanned. The converter at the bottom keeps only bold spans as
        // styling.
        val spannable = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)

        spannable.toAnnotatedString()
    }

    // Builds the fallback sentence from five string resources in a fixed order. The price
    // condition and the product name and price are set in semibold.
    val uiDescription = descriptionSpannable ?: buildAnnotatedString {
        withStyle(styleBodyRegularClean.toSpanStyle()) {
            append(stringResource(R.string.deals_fruit_desc1) + " ")

            withStyle(styleBodySemiBoldClean.toSpanStyle()) {
                append(stringResource(R.string.deals_fruit_desc2) + " ")
                // With no header or price, asPrice() on null yields null, and an empty String is
                // appended instead, so nothing is added to the builder.
                append(header?.priceConditionProduct?.asPrice() ?: "")
            }

            append(stringResource(R.string.deals_fruit_desc3) + " ")

            withStyle(styleBodySemiBoldClean.toSpanStyle()) {
                // A null name or price is replaced by an empty String, like the price above.
                append((info?.productName ?: "") + " ")
                append(stringResource(R.string.deals_fruit_desc4) + " ")
                append((info?.price?.asPrice() ?: "") + " ")
            }

            // The format arguments are multiplicity twice, then maxQuantityBenefit. The resource's
            // placeholders must match this order.
            append(stringResource(R.string.deals_fruit_desc5, multiplicity, multiplicity, maxQuantityBenefit) + " ")
            // The plural form is chosen from maxQuantityBenefit. For example, 200 selects the
            // locale's form for 200.
            append(pluralStringResource(R.plurals.deal_details_oiw_max_benefit, maxQuantityBenefit))
        }
    }

    Column(
        modifier = Modifier
            .background(white)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            uiDescription?.let {
                // Only EXPANDED_WITH_GRADIENT limits the text to three lines with an ellipsis.
                // Every other state, null included, shows the full description.
                Text(
                    text = it,
                    color = black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (state == HeaderScrollState.EXPANDED_WITH_GRADIENT) 3 else Int.MAX_VALUE,
                    style = styleBodyRegularLeft
                )

                SimpleSpacer(8.dp)
            }
        }

        DealDetailsRow(name = stringResource(R.string.type)) {
            Image(
                painter = painterResource(R.drawable.icon_fruits_vegetables),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            SimpleSpacer(4.dp)

            // The icon is always drawn, but the type text appears only when the header has a type.
            type?.run { Text(text = this, color = black, style = styleBodyRegularLeft) }
        }

        HorizontalDivider(color = grayD8)

        DealDetailsRow(name = stringResource(R.string.code)) {
            // With no promotionId, the label stays and the value area is empty.
            promotionId?.run {
                Text(
                    text = this.withoutLeadingZeroes(),
                    color = black,
                    style = styleBodyRegularLeft
                )
            }
        }

        HorizontalDivider(color = grayD8)

        DealDetailsRow(name = stringResource(R.string.deals_data_row_status)) {
            // A missing status gives an empty label. Any colour for which asColor yields null
            // falls back to a main green background with white text and border.
            Tag(
                text = status?.label ?: "",
                backgroundColor = status?.backgroundColor.asColor() ?: mainGreen,
                textColor = status?.textColor.asColor() ?: white,
                borderColor = status?.borderColor.asColor() ?: white
            )
        }

        HorizontalDivider(color = grayD8)

        val name = stringResource(R.string.declaration_to)

        // In EXPANDED_WITH_GRADIENT or HIDDEN, the label gets the gray gradient and the value the
        // black one. This makes the last visible row fade toward white at its bottom.
        DealDetailsRow(
            name = name,
            modifier = if (state == HeaderScrollState.EXPANDED_WITH_GRADIENT || state == HeaderScrollState.HIDDEN) {
                dealFreshDetailsBrushGrayModifier
            } else {
                Modifier
            }) {
            // The date and time are separated by a bullet. When asDate yields null, no value text
            // is drawn.
            declarationTo.asDate("dd.MM.yyyy \u2022 HH:mm")?.run {
                Text(
                    text = this,
                    modifier = if (state == HeaderScrollState.EXPANDED_WITH_GRADIENT || state == HeaderScrollState.HIDDEN) {
                        dealFreshDetailsBrushBlackModifier
                    } else {
                        Modifier
                    },
                    color = black,
                    style = styleBodyRegularLeft
                )
            }
        }

        // This is the same state test, negated. The delivery and limit rows, each with its
        // divider, appear only in other states or when the state is null.
        if (!(state == HeaderScrollState.EXPANDED_WITH_GRADIENT || state == HeaderScrollState.HIDDEN)) {
            HorizontalDivider(color = grayD8)

            DealDetailsRow(name = stringResource(R.string.delivery_date)) {
                // The value is the localized "from" prefix, a space, and the date without a time.
                deliveryDate.asDate("dd.MM.yyyy")?.run {
                    Text(
                        text = stringResource(R.string.deals_from) + " " + this,
                        color = black,
                        style = styleBodyRegularLeft
                    )
                }
            }
        }

        if (!(state == HeaderScrollState.EXPANDED_WITH_GRADIENT || state == HeaderScrollState.HIDDEN)) {
            HorizontalDivider(color = grayD8)

            DealDetailsRow(name = stringResource(R.string.deal_details_oiw_limit)) {
                // A null maxLimit shows "0" with the plural form for 0. A limit of 200 shows "200"
                // followed by the form for 200.
                Text(
                    text = "${maxLimit ?: 0} ${pluralStringResource(
                        R.plurals.deal_details_oiw_max_benefit,
                        maxLimit ?: 0
                    )}",
                    color = black,
                    style = styleBodyRegularLeft
                )
            }
        }
    }
}

private fun CacheDrawScope.brushGrayRowCache() = onDrawWithContent { brushGrayRowContent() }

/**
 * The content is drawn first. The gradient rect then uses SrcAtop, so it paints only where content
 * pixels already exist, shading the glyphs from gray59 at the top to white at the bottom.
 */
private fun ContentDrawScope.brushGrayRowContent() {
    val brush: Brush = Brush.verticalGradient(listOf(gray59, white))

    drawContent()

    drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
}

private fun CacheDrawScope.brushBlackRowCache() = onDrawWithContent { brushBlackRowContent() }

/**
 * Same as the gray version, but the glyphs shade from black at the top to white at the bottom.
 */
private fun ContentDrawScope.brushBlackRowContent() {
    val brush: Brush = Brush.verticalGradient(listOf(black, white))

    drawContent()

    drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
}

/**
 * Copies the plain text, then re-applies styling span by span. Only bold StyleSpans become
 * semibold gray59. Italic, links and every other span type are dropped, leaving plain text.
 */
private fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())

    // Span offsets carry over unchanged, because the text was appended at the start of an empty
    // builder.
    getSpans(0, length, Any::class.java).forEach { span ->
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)

        when (span) {
            is StyleSpan -> when(span.style) {
                // A StyleSpan with any style other than BOLD, such as BOLD_ITALIC, matches no
                // branch and is skipped.
                Typeface.BOLD -> {
                    addStyle(
                        style = styleBodySemiBoldClean.color(gray59).toSpanStyle(),
                        start = spanStart,
                        end = spanEnd
                    )
                }
            }
        }
    }
}
