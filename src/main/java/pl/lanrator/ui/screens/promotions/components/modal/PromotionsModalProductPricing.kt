/*
 * Draws a promotion's pricing card in a modal. The card has a header (icon, promotion name and
 * chevron), a row with the effective-until date, and three columns showing the user's limit, the
 * promotional quantity and the net price. The first overload unpacks a PromotionModalPrice into
 * plain values and forwards them to the second overload, which does all the layout. Taps on the
 * card body call onFirstClick, while the name text and the chevron both call the header callback.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.promotions.modal.PromotionModalPrice
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.GrayF2 as grayF2
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionsModalProductPricing(
    modifier: Modifier = Modifier,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    promotion: PromotionModalPrice,
) {
    // The arguments are positional, so onSecondClick fills the onHeaderClick slot. A null name
    // becomes an empty string, a null dateTo becomes 0L and a null netPrice becomes 0.0. The limit
    // is promotionLimit, or userLimit when promotionLimit is null.
    PromotionsModalProductPricing(
        modifier,
        promotion.name ?: "",
        onFirstClick,
        onSecondClick,
        promotion.dateTo ?: 0L,
        promotion.promotionLimit ?: promotion.userLimit,
        promotion.unitOfMeasure,
        promotion.passedQuantity,
        promotion.netPrice ?: 0.0,
    )
}

@Composable
fun PromotionsModalProductPricing(
    modifier: Modifier = Modifier,
    namePromotion: String,
    onFirstClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
    datePromotion: Long,
    limit: Int? = null,
    measureUnit: String? = null,
    promotionalQuantity: Double? = null,
    netPrice: Double,
) {
    // fillMaxWidth and the click handler come before the caller's modifier, so the caller's
    // modifier is chained after them. Every Text below sets its own color, so the transparent
    // content color does not hide any text.
    Card(
        modifier = Modifier.fillMaxWidth().clickableNoRipple { onFirstClick() }.then(modifier),
        colors = CardDefaults.cardColors(containerColor = white, contentColor = transparent),
        border = BorderStroke(1.dp, ultraLightGray),
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            Row {
                // Weight 1f lets the icon and name take all the width left over, which keeps the
                // chevron at the right edge of the header.
                Row(modifier = Modifier.weight(1f)) {
                    Image(painter = painterResource(id = R.drawable.icon_promotions_pricing), contentDescription = null)

                    Spacer(modifier = Modifier.size(8.dp))
                    // The name and the chevron share the header callback, so tapping either one
                    // has the same effect.
                    Text(text = namePromotion, modifier = Modifier.align(
                        Alignment.CenterVertically).clickableNoRipple { onHeaderClick() }, style = styleH4Clean, color = black)
                }

                Image(painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.clickableNoRipple { onHeaderClick() },
                    colorFilter = ColorFilter.tint(gray75))

            }

            Spacer(modifier = Modifier.size(8.dp))

            Row {
                Text(text = stringResource(id = R.string.promotions_effective_date), style = styleBodySmallRegularClean, color = darkGray)
                Spacer(modifier = Modifier.size(8.dp))
                // asDate returns a nullable value; when it is null, only the label is shown and
                // the date text is left out.
                datePromotion.asDate("dd.MM.yyyy")?.let { date ->
                    Text(
                        text = stringResource(R.string.promotions_effective_date_until, date),
                        style = styleBodySmallRegularClean,
                        color = black
                    )
                }
            }

            Spacer(modifier = Modifier.size(8.dp))

            Row {
                // The weights 0.8, 1 and 1 add up to 2.8, so the limit column gets about 29% of
                // the width and each of the other two gets about 36%.
                Column(modifier = Modifier.weight(0.8f)) {
                    Text(text = stringResource(id = R.string.promotions_your_limit), style = styleCaptionSemiBoldLeft, color = black)
                    Spacer(modifier = Modifier.size(4.dp))
                    // A null, zero or negative limit counts as no limit and shows the grey
                    // "without limit" text. For example, a limit of 5 with unit "kg" shows "5", a
                    // space and whatever unitShown returns for "kg".
                    if (limit != null && limit > 0) {
                        val unitSuffix = measureUnit?.let { " " + it.unitShown() } ?: ""
                        Text(text = "$limit$unitSuffix", style = styleBodySmallSemiBoldClean, color = black)
                    } else {
                        Text(text = stringResource(id = R.string.promotions_without_limit), style = styleBodySmallRegularClean, color = gray75)
                    }
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.promotions_second_promo), style = styleCaptionSemiBoldLeft, color = black)
                    Spacer(modifier = Modifier.size(4.dp))
                    // A null, zero or negative quantity shows a plain "0" with no unit. For
                    // example, -2.0 and null both show "0", while 3.0 with no unit shows "3".
                    Text(
                        text = promotionalQuantity.takeIf { (it ?: 0.0) > 0 }?.let {
                            // Only the unit prefix adds a space, so a unit comes out after one
                            // space, e.g. 12.5 with a unit gives "12.5" + " " + the shown unit.
                            // The pattern drops trailing zeros, so 3.0 shows
                            // as "3" and 1234.567 as "1,234.57".
                            it.decimal("#,##0.##") + (measureUnit?.let { unit -> " " + unit.unitShown() } ?: "")
                        } ?: "0",
                        modifier = Modifier
                            .clip(RoundedCornerShape(2.dp))
                            .background(grayF2)
                            .padding(horizontal = 4.dp),
                        style = styleH5Clean, color = black
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.promotions_net_price), style = styleCaptionSemiBoldLeft, color = black)
                    Spacer(modifier = Modifier.size(4.dp))
                    // The 48dp corner radius is clamped by the shape to half the box's size, which
                    // rounds both ends into a pill. The border uses the same shape as the clip, so
                    // its outline follows the rounded edge.
                    Box(modifier = Modifier
                        .clip(shape = RoundedCornerShape(48.dp))
                        .border(border = BorderStroke(1.dp, grayBE), shape = RoundedCornerShape(48.dp))
                        .background(grayEF)) {
                        // When the first overload got a null price, it passed 0.0, so a formatted
                        // zero price is shown here rather than an empty field.
                        Text(text = netPrice.asPrice(), modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = styleH3Clean, color = black)
                    }
                }
            }
        }
    }
}
