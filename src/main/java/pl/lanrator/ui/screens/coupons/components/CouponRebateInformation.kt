package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asShortDate
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults

/**
 * Renders the rebate badge for a coupon. The status decides which texts appear and in what order:
 * voucher statuses put the price before the second text, hall statuses put a date in the first
 * line and the price after the second text, and every other status puts the price after the first
 * text. In compact mode, where the second text is not drawn, voucher and hall statuses put the price
 * in the first line too.
 */
@Composable
fun CouponRebateInformation(
    modifier: Modifier = Modifier,
    couponStatus: CouponStatus,
    rebateValue: Double? = 0.0,
    tooltipText: String? = null,
    validUntil: Long? = null,
    isCompact: Boolean = false
) {

    // Voucher and hall groups are mutually exclusive, so at most one of the status-specific
    // branches below runs in each text.
    val voucherInfo = listOf<CouponStatus>(CouponStatus.VoucherActive, CouponStatus.VoucherNotActive).contains(couponStatus)
    val iosInfo = listOf<CouponStatus>(CouponStatus.HallActive, CouponStatus.HallNotUsed).contains(couponStatus)


    val firstInformationText = buildAnnotatedString {
        withStyle(style = couponStatus.rebateInfo1TextColor.toSpanStyle()) {
            append(
                stringResource(
                    couponStatus.rebateInfo1,
                )
            )
        }
        // The price goes on the first line for statuses outside both groups, and for vouchers in
        // compact mode. Otherwise the voucher and hall groups show it in the second text instead,
        // so the price appears exactly once.
        if (!iosInfo && (!voucherInfo || isCompact)) {
            withStyle(style = couponStatus.rebateTextColor.toSpanStyle()) {
                // A null rebateValue appends nothing, so no price is shown.
                append(
                    rebateValue?.let { " ${it.asPrice()}" } ?: ""
                )
            }
        }

        // Hall statuses show the validity date in the first line, styled like the label rather
        // than like the price. In compact mode the price follows the date.
        if (iosInfo) {
            withStyle(style = couponStatus.rebateInfo1TextColor.toSpanStyle()) {
                append(
                    " ${validUntil.asShortDate()}"
                )
            }
            if (isCompact) {
                withStyle(style = couponStatus.rebateTextColor.toSpanStyle()) {
                    append(rebateValue?.let { " ${it.asPrice()}" } ?: "")
                }
            }
        }
    }

    // This text is only displayed when rebateInfo2 is non-null and the badge is not compact. In
    // compact mode, voucher and hall prices are shown in the first text instead.
    val secondInfoText = buildAnnotatedString {
        if (voucherInfo) {
            withStyle(style = couponStatus.rebateTextColor.toSpanStyle()) {
                append(rebateValue?.let { "${it.asPrice()} " } ?: "")
            }
        }

        withStyle(style = couponStatus.rebateInfo2TextColor.toSpanStyle()) {
            // If rebateInfo2 is null, append receives null. That branch never reaches the screen,
            // because the text is only drawn when rebateInfo2 is set.
            append(couponStatus.rebateInfo2?.let { stringResource(it) })
        }

        if (iosInfo) {
            withStyle(style = couponStatus.rebateTextColor.toSpanStyle()) {
                append(
                    rebateValue?.let { " ${it.asPrice()}" } ?: ""
                )
            }
        }
    }

    // One visibility flag shared by both tooltips
    var showTooltip by remember { mutableStateOf(false) }


    // Only the top-start and bottom-end corners are rounded, giving a diagonal tab shape.
    val shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 0.dp,
        bottomStart = 0.dp,
        bottomEnd = 12.dp,
    )

    // The clip and background are applied before the caller's modifier. The caller's padding
    // therefore falls outside the coloured shape, and the minimum width is 144dp unless the caller
    // constrains it further.
    Box(
        Modifier
            .wrapContentHeight()
            .clip(shape)
            .background(couponStatus.backgroundRebate)
            .then(modifier.sizeIn(minWidth = 144.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = firstInformationText
                )
                // Compact mode moves the info icon onto the first line and drops the second line
                // entirely. Exactly one of the two tooltips is in the composition at a time, so
                // the shared flag drives only one popup.
                if(isCompact) {
                    Tooltip(
                        popupOptions = TooltipDefaults.popupOptions(alignments = listOf(TooltipAlignment.Bottom)),
                        tooltip = {
                            Text(
                                text = tooltipText ?: "",
                                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp)
                            )
                        },
                        onDismiss = { showTooltip = !showTooltip },
                        visible = showTooltip,
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(start = 7.dp)
                                .size(15.dp)
                                .clickableNoRipple { showTooltip = !showTooltip },
                            tint = couponStatus.rebateIconColor,
                            painter = painterResource(R.drawable.icon_information),
                            contentDescription = null
                        )
                    }
                }
            }

                // The second row, with its icon and tooltip, only exists when rebateInfo2 is set.
                // A non-compact badge without it has no info icon at all.
                if (couponStatus.rebateInfo2 != null) {
                    if (!isCompact) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(top = 2.5.dp, end = 4.dp, bottom = 2.5.dp),
                                text = secondInfoText
                            )
                            Tooltip(
                                popupOptions = TooltipDefaults.popupOptions(alignments = listOf(TooltipAlignment.Bottom)),
                                tooltip = {
                                    Text(
                                        text = tooltipText ?: "",
                                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp)
                                    )
                                },
                                onDismiss = { showTooltip = !showTooltip },
                                visible = showTooltip,
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .size(15.dp)
                                        .clickableNoRipple { showTooltip = !showTooltip },
                                    painter = painterResource(R.drawable.icon_information),
                                    contentDescription = null,
                                    tint = couponStatus.rebateIconColor
                                )
                            }
                        }
                    }

                }
            }
        }
}
