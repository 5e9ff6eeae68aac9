/*
 * Defines the app's text styles and its light color scheme as top-level Compose values, built once
 * when the file is first loaded. Each style pairs one bundled font file with a size, a line height
 * and usually a color, so callers pass a whole style instead of setting those fields one by one.
 * FenixTypography and FenixLightColorScheme plug into Material3 theming, and the other styles are
 * used directly by text composables.
 */
package com.fendedex.fenix.v2.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.fendedex.fenix.R

/**
 * Only bodyLarge is overridden; every other Material3 text role keeps the library default.
 */
val FenixTypography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * Primary, secondary and tertiary all share one green; every other role keeps the lightColorScheme
 * defaults.
 */
val FenixLightColorScheme = lightColorScheme(
    primary = FenixMainGreen,
    secondary = FenixMainGreen,
    tertiary = FenixMainGreen
)

/**
 * Heading line heights are 1.3 times the font size: 26 × 1.3 = 33.8.
 */
val FenixStyleH2 = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold)),
    fontSize = 26.sp,
    color = FenixBlack,
    lineHeight = 33.8.sp,
    textAlign = TextAlign.Start
)

val FenixStyleH3 = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold)),
    fontSize = 20.sp,
    color = FenixBlack,
    lineHeight = 26.sp,
    textAlign = TextAlign.Start
)

val FenixStyleH4 = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold)),
    fontSize = 16.sp,
    color = FenixBlack,
    lineHeight = 24.sp,
    textAlign = TextAlign.Start
)

/**
 * No color is set, so Material3 Text falls back to LocalContentColor, and the heading follows
 * whatever content color surrounds it.
 */
val FenixStyleH5 = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold)),
    fontSize = 14.sp,
    lineHeight = 21.sp,
    textAlign = TextAlign.Start
)

/**
 * Body line heights are 1.5 times the font size: 16 × 1.5 = 24.
 */
val FenixStyleBodyRegular = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 16.sp,
    color = Color.Black,
    lineHeight = 24.sp,
    textAlign = TextAlign.Start
)

/**
 * No textAlign is set, so alignment comes from the TextStyle default rather than an explicit
 * Start.
 */
val FenixStyleBodySmallRegular = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 14.sp,
    color = Color.Black,
    lineHeight = 21.sp
)

val FenixStyleBodySmallSemiBold = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_semibold)),
    fontSize = 14.sp,
    color = FenixBlack,
    lineHeight = 21.sp
)

val FenixStyleBodySmallBold = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold)),
    fontSize = 14.sp,
    color = Color.Black,
    lineHeight = 21.sp
)

val FenixStyleNonLinkSmall = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 14.sp,
    color = FenixBlack,
    lineHeight = 21.sp,
    textAlign = TextAlign.Start
)

/**
 * Weight 600 is requested from a family that holds only the regular font file, so the weight
 * actually drawn depends on how Compose matches and synthesizes fonts.
 */
val FenixStyleLinkSmall = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontWeight = FontWeight(600),
    fontSize = 14.sp,
    color = FenixMainGreen,
    lineHeight = 21.sp,
    textAlign = TextAlign.Start,
    textDecoration = TextDecoration.Underline
)

val FenixCheckBoxStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 16.sp,
    color = FenixBlack,
    lineHeight = 24.sp,
    textAlign = TextAlign.Start
)

val FenixLoginHeaderStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_semibold)),
    fontSize = 14.sp,
    color = FenixBlack,
    lineHeight = 21.sp,
    textAlign = TextAlign.Start,
)

/**
 * Same size and line height as FenixLoginTextStyle; only the gray color sets hint text apart from
 * entered text.
 */
val FenixLoginHintStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 16.sp,
    color = FenixGray75,
    lineHeight = 24.sp,
    textAlign = TextAlign.Start,
)

val FenixLoginTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 16.sp,
    color = FenixBlack,
    lineHeight = 24.sp,
    textAlign = TextAlign.Start,
)

/**
 * Like FenixStyleH5, this style leaves color unset so a button's content color applies, and it
 * centers text instead of starting it.
 */
val FenixButtonStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_semibold)),
    fontSize = 14.sp,
    lineHeight = 21.sp,
    textAlign = TextAlign.Center,
)

val FenixStyleCaptionBold = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_bold)),
    fontSize = 12.sp,
    color = FenixGray75,
    lineHeight = 18.sp,
    textAlign = TextAlign.Start
)

/**
 * Unlike FenixStyleCaptionBold, this caption uses the regular font file with a requested weight of
 * 600 instead of a bold font file.
 */
val FenixStyleCaptionSemiBold = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontWeight = FontWeight(600),
    fontSize = 12.sp,
    color = FenixGray75,
    lineHeight = 18.sp,
    textAlign = TextAlign.Start
)

/**
 * The smallest style here: 10 × 1.5 = 15 line height.
 */
val FenixStyleCaptionSmallRegular = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 10.sp,
    color = FenixGray75,
    lineHeight = 15.sp,
    textAlign = TextAlign.Start
)

val FenixStyleCaptionRegular = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontSize = 12.sp,
    color = FenixGray75,
    lineHeight = 18.sp,
    textAlign = TextAlign.Start
)

val FenixStyleBodySemiBold = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_semibold)),
    fontSize = 16.sp,
    color = FenixBlack,
    lineHeight = 24.sp
)

/**
 * The only style that uses the medium font file; it matches FenixStyleBodySemiBold in size and
 * line height.
 */
val FenixStyleBodyMedium = TextStyle(
    fontFamily = FontFamily(Font(R.font.figtree_medium)),
    fontSize = 16.sp,
    color = FenixBlack,
    lineHeight = 24.sp
)
