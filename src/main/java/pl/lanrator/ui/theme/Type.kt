/*
 * Defines the app's Material 3 typography and three shared Figtree span styles for styled runs of
 * text, plus a promotion description text style. The spans set only a font family, so they are
 * meant to be merged into text that already has a style.
 */
package pl.lanrator.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import pl.lanrator.R

/**
 * Only bodyLarge is passed, so every other Material 3 text slot keeps the library default.
 */
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * Each span builds its own single-font family and sets nothing else, so size, colour and weight
 * come from the enclosing text style.
 */
val SpanRegular = SpanStyle(fontFamily = FontFamily(Font(R.font.figtree_regular)))
val SpanSemiBold = SpanStyle(fontFamily = FontFamily(Font(R.font.figtree_semibold)))
val SpanBold = SpanStyle(fontFamily = FontFamily(Font(R.font.figtree_bold)))

/**
 * Promotion description — 14sp/18sp Black.
 */
val StyleDescriptionPromotion = TextStyle(
    fontFamily = figtreeFont,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 18.sp,
    color = Color.Black
)
