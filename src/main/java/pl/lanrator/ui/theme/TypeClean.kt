/*
 * Builds the app's text styles from one Figtree family: a base style is copied into heading, body,
 * caption and link styles by chaining small extension helpers, each returning a new TextStyle with
 * one group of fields replaced. Since every helper calls copy, chain order only matters when two
 * steps set the same field, and then the later step wins. Top-level vals initialise in file order,
 * so a base must sit above every style derived from it.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import pl.lanrator.R

/**
 * Only Bold, SemiBold and Normal have their own files here; any other weight is resolved by
 * Compose's font matching against these three.
 */
val figtreeFont = FontFamily(
    Font(R.font.figtree_bold, FontWeight.Bold),
    Font(R.font.figtree_semibold, FontWeight.SemiBold),
    Font(R.font.figtree_regular, FontWeight.Normal)
)

/**
 * Root of every style in this file; fontSize and lineHeight stay unset until a size helper or an
 * explicit copy fills them in.
 */
private val baseStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = figtreeFont)


/**
 * Headings use a line height of 1.3 times the size down to H3 (32 × 1.3 = 41.6).
 */
private val StyleH1Clean = baseStyle.copy(
    fontSize = 32.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 41.6.sp
)

val StyleH2Clean = baseStyle.copy(
    fontSize = 26.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 33.8.sp
)

val StyleH3Clean = baseStyle.copy(
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 26.sp
)

/**
 * From H4 down the ratio becomes 1.5 (16 → 24), the same metrics regular() gives body text, so H4
 * differs from body text only in weight.
 */
val StyleH4Clean = baseStyle.copy(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 24.sp
)

val StyleH5Clean = baseStyle.copy(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 21.sp
)

/**
 * Keeps baseStyle's Normal weight with the 1.5 ratio (18 × 1.5 = 27).
 */
val StyleSubtitleRegularClean = baseStyle.copy(fontSize = 18.sp, lineHeight = 27.sp)
val StyleBodyRegularClean = baseStyle.regular()
val StyleBodyRegularCentered = baseStyle.regular().center()
val StyleBodyRegularLeft = baseStyle.regular().alignLeft()
val StyleBodyRegularRight = baseStyle.regular().alignRight()

val StyleBodySemiBoldClean = baseStyle.regular().semibold()
val StyleBodySemiBoldCentered = baseStyle.regular().semibold().center()
val StyleBodySemiBoldLeft = baseStyle.regular().semibold().alignLeft()
val StyleBodySemiBoldRight = baseStyle.regular().semibold().alignRight()

val StyleBodyBoldClean = baseStyle.regular().bold()
val StyleBodyBoldCentered = baseStyle.regular().bold().center()
val StyleBodyBoldLeft = baseStyle.regular().bold().alignLeft()
val StyleBodyBoldRight = baseStyle.regular().bold().alignRight()


val StyleBodySmallRegularClean = baseStyle.small()
val StyleBodySmallRegularCentered = baseStyle.small().center()
val StyleBodySmallRegularLeft = baseStyle.small().alignLeft()
val StyleBodySmallRegularRight = baseStyle.small().alignRight()

val StyleBodySmallSemiBoldClean = baseStyle.small().semibold()
val StyleBodySmallSemiBoldCentered = baseStyle.small().semibold().center()
val StyleBodySmallSemiBoldLeft = baseStyle.small().semibold().alignLeft()
val StyleBodySmallSemiBoldRight = baseStyle.small().semibold().alignRight()

val StyleBodySmallBoldClean = baseStyle.small().bold()
val StyleBodySmallBoldCentered = baseStyle.small().bold().center()
val StyleBodySmallBoldLeft = baseStyle.small().bold().alignLeft()
val StyleBodySmallBoldRight = baseStyle.small().bold().alignRight()


val StyleCaptionRegularClean = baseStyle.caption()
/**
 * The colour copy runs last and touches only color, so caption size and any alignment are kept.
 */
val DealsSummaryItemDetails = baseStyle.caption().copy(color = Gray75)
val DealsSummaryItemDetailsSmall = baseStyle.captionSmall().copy(color = Gray75)
val DealsSummaryItemDetailsStart = baseStyle.caption().alignLeft().copy(color = Gray75)
val StyleCaptionRegularCenterClean = baseStyle.caption().center()
val StyleCaptionRegularLeftClean = baseStyle.caption().alignLeft()
val StyleCaptionRegularRightClean = baseStyle.caption().alignRight()

val StyleCaptionSemiBoldClean = baseStyle.caption().semibold()
val StyleCaptionSemiBoldCentered = baseStyle.caption().semibold().center()
val StyleCaptionSemiBoldLeft = baseStyle.caption().semibold().alignLeft()
private val StyleCaptionSemiBoldRight = baseStyle.caption().semibold().alignRight()

val StyleCaptionBoldClean = baseStyle.caption().bold()
val StyleCaptionBoldCentered = baseStyle.caption().bold().center()
val StyleCaptionBoldLeft = baseStyle.caption().bold().alignLeft()
private val StyleCaptionBoldRight = baseStyle.caption().bold().alignRight()


val StyleCaptionSmallRegularClean = baseStyle.captionSmall()
val StyleCaptionSmallRegularCenterClean = baseStyle.captionSmall().center()
val StyleCaptionSmallRegularLeftClean = baseStyle.captionSmall().alignLeft()
val StyleCaptionSmallRegularRightClean = baseStyle.captionSmall().alignRight()

val StyleCaptionSmallSemiBoldClean = baseStyle.captionSmall().semibold()
val StyleCaptionSmallSemiBoldCentered = baseStyle.captionSmall().semibold().center()
private val StyleCaptionSmallSemiBoldLeft = baseStyle.captionSmall().semibold().alignLeft()
val StyleCaptionSmallSemiBoldRight = baseStyle.captionSmall().semibold().alignRight()

val StyleCaptionSmallBoldClean = baseStyle.captionSmall().bold()
val StyleCaptionSmallBoldCentered = baseStyle.captionSmall().bold().center()


/**
 * Colour and SemiBold are set first; the later regular() and small() calls change only size and
 * line height, so links keep both.
 */
private val baseLinkStyle = baseStyle.color(MainGreen).semibold()
val StyleLinkRegularClean = baseLinkStyle.regular().underline()
val StyleLinkSmallClean = baseLinkStyle.small().underline()

/**
 * lineThrough replaces textDecoration, so adding underline() after it would drop the strike.
 */
val StyleBodySmallRegularCleanLineThrough = baseStyle.small().lineThrough()

/**
 * Each size helper sets line height to 1.5 times the font size, e.g. 10 × 1.5 = 15 for
 * captionSmall.
 */
private fun TextStyle.small() = this.copy(fontSize = 14.sp, lineHeight = 21.sp)
private fun TextStyle.regular() = this.copy(fontSize = 16.sp, lineHeight = 24.sp)
private fun TextStyle.caption() = this.copy(fontSize = 12.sp, lineHeight = 18.sp)
private fun TextStyle.captionSmall() = this.copy(fontSize = 10.sp, lineHeight = 15.sp)

fun TextStyle.bold() = this.copy(fontWeight = FontWeight.Bold)
/**
 * normal() resets a bolded style to the Normal file of figtreeFont.
 */
fun TextStyle.normal() = this.copy(fontWeight = FontWeight.Normal)
fun TextStyle.semibold() = this.copy(fontWeight = FontWeight.SemiBold)

fun TextStyle.alignLeft() = this.copy(textAlign = TextAlign.Left)
fun TextStyle.alignRight() = this.copy(textAlign = TextAlign.Right)
fun TextStyle.center() = this.copy(textAlign = TextAlign.Center)

fun TextStyle.color(color: Color) = this.copy(color = color)

fun TextStyle.underline() = this.copy(textDecoration = TextDecoration.Underline)
fun TextStyle.lineThrough() = this.copy(textDecoration = TextDecoration.LineThrough)
