/*
 * Span styles for highlighting parts of search text.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import pl.lanrator.R

/**
 * This span and SearchNoResultsPhrase differ only in colour: Gray75 here and Black there.
 */
val SearchHistoryItemCategoryName = SpanStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontWeight = FontWeight.Bold,
    color = Gray75,
)

val SearchNoResultsPhrase = SpanStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontWeight = FontWeight.Bold,
    color = Black,
)
