/*
 * Text and span styles for offer screens. Some are built from scratch, and the rest derive from
 * StyleH3Clean by changing alignment, colour or decoration.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import pl.lanrator.R

/**
 * A 15sp font on an 18.75sp line height gives a ratio of 1.25.
 */
val OfferSmallText = TextStyle(
    fontSize = 15.sp,
    lineHeight = 18.75.sp,
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    textAlign = TextAlign.Left,
    color = Black,
)

/**
 * Dialog title for weighted-product picker — StyleH3Clean, Black, centered.
 */
val WeightedProductTitleDialog = StyleH3Clean
    .center()
    .copy(color = Black)

/**
 * Offer title — 15sp/19sp Medium Black.
 */
val OfferTitle = TextStyle(
    fontSize = 15.sp,
    fontFamily = FontFamily(Font(R.font.figtree_regular)),
    fontWeight = FontWeight.Medium,
    lineHeight = 19.sp,
    color = Black,
)

/**
 * Uses StyleH3Clean left-aligned with DarkGray. NewOfferPriceUnderline below is the same style
 * with an underline added.
 */
val NewOfferPrice = StyleH3Clean.alignLeft().copy(
    color = DarkGray
)

val NewOfferPriceUnderline = StyleH3Clean.alignLeft().copy(
    color = DarkGray,
    textDecoration = TextDecoration.Underline
)

/**
 * This span sets its size to 14sp along with the semibold font, so its size does not come from the
 * enclosing text.
 */
val RecentlyOrderedTextSemiBold = SpanStyle(
    fontSize = 14.sp,
    fontFamily = FontFamily(Font(R.font.figtree_semibold)),
    color = Gray59,
)
