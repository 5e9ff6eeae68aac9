/*
 * Span styles for delivery text, including a black timer colour, its half-alpha variant and a red
 * warning span.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import pl.lanrator.R

/**
 * Delivery text spans.
 */
val TimerBoldBlack = SpanStyle(color = Black)
/**
 * This span changes only the colour, so it can dim part of a timer string without changing its
 * font.
 */
val TimerBoldBlack50Alpha = SpanStyle(color = BlackAlpha50)

/**
 * FontWeight(400) is Normal, and the bold look comes from the figtree_bold font file itself.
 */
val AllDeliveriesMovedSpanBold = SpanStyle(
    color = Red,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.figtree_bold))
)
