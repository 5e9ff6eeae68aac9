/*
 * Renders the header of a promotion detail screen: an optional icon beside a column holding a
 * title, a category with packet number, a date range and an exhaustion notice, with a divider
 * below. promotionDetailsHeader resolves the title and the exhaustion flag from the detail type
 * and packet settings. It then passes the item's fields to PromotionDetailsHeader, which wraps
 * PromotionDetailsHeaderContent in a white background, padding and the divider. Each text or icon
 * is left out when its input is null, and the date line only when both dates are null.
 */
package pl.lanrator.ui.screens.promotions.components.details

import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionDetailsHeader(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    title: String? = null,
    category: String? = null,
    packetNumber: String? = null,
    startDate: Long? = null,
    endDate: Long? = null,
    promoPoolExhausted: Boolean? = false
) {
    // The caller's modifier goes to the content, not to this Column, so any padding the caller
    // sets lands inside the white background and above the divider.
    Column(
        modifier = Modifier
            .background((white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This padding is chained after the caller's modifier, so it adds to any padding the
        // caller already set.
        PromotionDetailsHeaderContent(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 10.dp),
            iconRes = iconRes,
            title = title,
            category = category,
            packetNumber = packetNumber,
            startDate = startDate,
            endDate = endDate,
            promoPoolExhausted = promoPoolExhausted
        )
        HorizontalDivider()
    }
}

@Composable
fun PromotionDetailsHeaderContent(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    title: String? = null,
    category: String? = null,
    packetNumber: String? = null,
    startDate: Long? = null,
    endDate: Long? = null,
    promoPoolExhausted: Boolean? = null
) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .background(white)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified draws the drawable in its own colors rather than tinting it. The top
        // padding moves the icon 8dp below the top of the text column.
        iconRes?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp),
                tint = Color.Unspecified,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title?.let {
                // The title is held to one line, and a long title is clipped without an ellipsis
                // because no overflow is set.
                Text(
                    text = it,
                    color = black,
                    maxLines = 1,
                    style = styleH4Clean,
                )
            }
            Row(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                category?.let {
                    // weight(1f, false) lets the category shrink into the space left after the
                    // packet number and end in an ellipsis. Because fill is false, it keeps its
                    // own width when it fits.
                    Text(
                        modifier = Modifier.weight(1f, false),
                        text = category,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = styleCaptionRegularClean.color(gray75)
                    )
                }
                packetNumber?.let {
                    // Leading zeroes are dropped from the id before it is formatted into the
                    // packet label.
                    Text(
                        text = stringResource(
                            R.string.promotion_packet_number,
                            packetNumber.withoutLeadingZeroes()
                        ),
                        style = styleCaptionRegularClean.color(gray75)
                    )
                }
            }
            // The line is shown when at least one date exists. The missing side is still passed to
            // asDate, so how it appears depends on that extension's handling of null.
            if (endDate != null || startDate != null) {
                // The label is drawn in gray59 and the range in the body style's own color, inside
                // one Text so that both wrap together.
                val text = buildAnnotatedString {
                    withStyle(styleBodySmallRegularClean.color(gray59).toSpanStyle()) {
                        append(context.getString(R.string.promotion_packet_date))
                    }
                    withStyle(styleBodySmallRegularClean.toSpanStyle()) {
                        append(" ${startDate.asDate()} - ${endDate.asDate()}")
                    }
                }
                Text(text)
            }
            // The flag is compared with true, so a null flag hides the notice just as false does.
            if (promoPoolExhausted == true) {
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(R.string.promotion_packet_promo_pool_exhaustion),
                    style = styleBodySmallRegularClean
                )
            }
        }
    }
}

/**
 * Promotion header built from the list item and the promotion type. The explicit
 * showPromoPoolExhaustionMessage wins over the packet settings; if both are null, no message is
 * shown.
 */
@Composable
internal fun promotionDetailsHeader(
    promotionItem: ItemWithConditionsAndPositions?,
    promotionDetailsType: PromotionDetailsSettings.PromotionDetailsType,
    isGratisPlus: Boolean,
    promotionViewSettings: PromotionPacketViewSettings?,
    showPromoPoolExhaustionMessage: Boolean?,
    modifier: Modifier = Modifier,
) {
    // The name comes from the detail type, the isGratisPlus flag and the packet's promotion type,
    // which falls back to DEFAULT when no packet settings are given.
    val text = promotionDetailsType.promotionName(
        PromotionDetailsSettings.PromotionDetailsNameConfig(
            isGratisPlus,
            promotionViewSettings?.promotionType ?: PromotionDetailsSettings.PromotionType.DEFAULT,
        ),
    ).text
    // A null resource id gives no title, so no resource lookup is made.
    val title = if (text == null) null else stringResource(text)
    // The explicit argument wins, then the packet settings, then false. For example, an explicit
    // false with settings true hides the message, while an explicit null with settings true shows
    // it.
    val showExhaustionMessage = showPromoPoolExhaustionMessage
        ?: promotionViewSettings?.showPromoPoolExhaustionMessage
        ?: false
    // Category, packet number and dates all come from allPromotionsItem, so a null item leaves out
    // those texts and the date line.
    PromotionDetailsHeader(
        modifier = modifier,
        iconRes = promotionDetailsType.icon,
        title = title,
        category = promotionItem?.allPromotionsItem?.name,
        packetNumber = promotionItem?.allPromotionsItem?.id,
        startDate = promotionItem?.allPromotionsItem?.dateFrom,
        endDate = promotionItem?.allPromotionsItem?.dateTo,
        promoPoolExhausted = showExhaustionMessage,
    )
}
