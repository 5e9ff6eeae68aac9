package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asProductAmount
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.data.BasketItemMeta
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

/**
 * One price part of a basket product: its promotion icon (a tap opens the promotion), the count in
 * that part and its unit price (net or gross, as the offer list shows), and a trash icon that asks
 * to remove only this part. A part priced by an active hit of the day shows the hit icon when it
 * has no promotion icon of its own.
 */
@Composable
fun BasketProductPricePart(
    part: BasketItemMeta.BasketItemPricePart,
    offer: Offer,
    onClick: () -> Unit,
    isLast: Boolean,
    basketDays: Double,
    dayHits: DayHits?,
) {
    val navigator = LocalHurtNavigator.current
    val showNet by Cfg.Flags.productShowNet.state.collectAsState()
    val isDayHitPart = part.icon == null && dayHits?.isHitActiveAndPriceWinning(part.price.net) == true

    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(Modifier.width(42.dp)) {
                val icon = part.icon
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickableNoRipple {
                                icon.action?.invoke(
                                    navigator,
                                    OfferIconPresets.AdditionalData(offer, icon, listOf(icon), part.promotionId)
                                )
                            },
                        tint = Color.Unspecified
                    )
                } else if (isDayHitPart) {
                    Icon(
                        painter = painterResource(R.drawable.icon_hit_of_the_day),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            Text(
                text = part.count.asProductAmount(),
                modifier = Modifier.width(100.dp),
                color = black,
                style = styleBodySmallRegularClean
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = (if (showNet) part.price.net else part.price.gross).asPrice(),
                modifier = Modifier.weight(1f),
                color = black,
                style = styleBodySmallSemiBoldClean
            )
            Icon(
                painter = painterResource(R.drawable.icon_trash),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickableNoRipple { onClick() },
                tint = blue
            )
        }
        if (!isLast) {
            HorizontalDivider(thickness = 1.dp, color = grayEF)
        }
    }
}
