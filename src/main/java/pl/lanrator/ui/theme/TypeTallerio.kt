/*
 * Tallerio-specific spans: an underline for leaflet dialog links and a bold black run for the
 * search bottom text.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import pl.lanrator.R

/**
 * Tallerio-specific spans.
 */
val LeafletDialogLink = SpanStyle(
    textDecoration = TextDecoration.Underline
)

val TallerioSearchBottomBoldSpan = SpanStyle(
    color = Black,
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontWeight = FontWeight.Bold
)
