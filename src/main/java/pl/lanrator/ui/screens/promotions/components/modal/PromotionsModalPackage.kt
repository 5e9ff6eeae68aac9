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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.promotions.modal.PromotionModalPackage
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Card of one package promotion in the promotions modal: name, validity, limit and package net
 * price. The card opens the promotion; the gratis row, shown only when the package has gratis
 * products, reports the promotion id so its gratis products can be shown.
 */
@Composable
fun PromotionsModalPackage(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onGratisClick: (String) -> Unit = {},
    promotion: PromotionModalPackage,
) {
    // The promotion limit wins over the user limit, as on the price cards.
    val limit = promotion.promotionLimit ?: promotion.userLimit
    Card(
        modifier = Modifier.fillMaxWidth().clickableNoRipple { onClick() }.then(modifier),
        colors = CardDefaults.cardColors(containerColor = white, contentColor = transparent),
        border = BorderStroke(1.dp, ultraLightGray),
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            Row {
                Row(modifier = Modifier.weight(1f)) {
                    Image(painter = painterResource(id = R.drawable.icon_promotions_package), contentDescription = null)
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = promotion.name.orEmpty(),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = styleH4Clean,
                        color = black
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.icon_chevron_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(gray75)
                )
            }

            Spacer(modifier = Modifier.size(8.dp))

            Row {
                Text(text = stringResource(id = R.string.promotions_effective_date), style = styleBodySmallRegularClean, color = darkGray)
                Spacer(modifier = Modifier.size(8.dp))
                (promotion.dateTo ?: 0L).asDate("dd.MM.yyyy")?.let { date ->
                    Text(
                        text = stringResource(R.string.promotions_effective_date_until, date),
                        style = styleBodySmallRegularClean,
                        color = black
                    )
                }
            }

            Spacer(modifier = Modifier.size(8.dp))

            Row(verticalAlignment = Alignment.Bottom) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.promotions_your_limit), style = styleCaptionSemiBoldLeft, color = black)
                    Spacer(modifier = Modifier.size(4.dp))
                    // A limit of zero or below counts as no limit, like null.
                    if (limit != null && limit > 0) {
                        val unitSuffix = promotion.unitOfMeasure?.let { " " + it.unitShown() } ?: ""
                        Text(text = "$limit$unitSuffix", style = styleBodySmallSemiBoldClean, color = black)
                    } else {
                        Text(text = stringResource(id = R.string.promotions_without_limit), style = styleBodySmallRegularClean, color = gray75)
                    }
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.promotions_net_price), style = styleCaptionSemiBoldLeft, color = black)
                    Spacer(modifier = Modifier.size(4.dp))
                    Box(
                        modifier = Modifier
                            .border(border = BorderStroke(1.dp, grayBE), shape = RoundedCornerShape(48.dp))
                            .background(grayEF, RoundedCornerShape(48.dp))
                    ) {
                        Text(
                            text = (promotion.netPrice ?: 0.0).asPrice(),
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            style = styleH3Clean,
                            color = black
                        )
                    }
                }
            }

            if (!promotion.gratis.isNullOrEmpty()) {
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = stringResource(id = R.string.promotion_packages_gratis) + " (${promotion.gratis.size})",
                    modifier = Modifier.clickableNoRipple { onGratisClick(promotion.promotionId.orEmpty()) },
                    style = styleBodySmallSemiBoldClean,
                    color = mainGreen
                )
            }
        }
    }
}
