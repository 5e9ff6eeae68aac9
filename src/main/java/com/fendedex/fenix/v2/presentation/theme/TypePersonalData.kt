package com.fendedex.fenix.v2.presentation.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.fendedex.fenix.R

/**
 * Sets only color, so font and size come from the surrounding text style.
 */
val FenixSpanStyleRed = SpanStyle(
    color = FenixRed
)

/**
 * Bold family here replaces the enclosing font only within the span.
 */
val FenixSpanStyleGreen = SpanStyle(
    color = FenixMainGreen,
    fontFamily = FontFamily(Font(R.font.figtree_bold))
)

/**
 * Bold family only, so color and size come from the surrounding text style.
 */
val FenixSpanStyleBold = SpanStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold))
)
