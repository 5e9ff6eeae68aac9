/*
 * Draws one coupon card in Compose from values its caller passes in, plus a sales-representative
 * flag read from the injected UserService. The card first works out a display status, which
 * becomes Exhausted when the amount is zero, and a voucher flag taken from the raw status. Both
 * decide which sections appear below. A rounded panel, coloured by status, stacks the rebate
 * header, then either a product panel or a voucher description, then an optional action button,
 * the effective date and, for vouchers, delivery and hall tags. A second layer pins the
 * remaining-count tag to the top-right corner, and canChangeRebateType switches the whole card to
 * a compact, flatter look.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.AdditionalGreen2UltraLight
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.NavyDark
import pl.lanrator.ui.theme.OrangeTint
import pl.lanrator.ui.theme.OrangeUltraLight
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * The header, button, date line, exhausted overlay and corner tag receive the derived status. The
 * fade, voucher check, amount-in-cart, product pager and voucher price receive the raw
 * couponStatus. Because amount defaults to 0, a caller that leaves it out gets an exhausted card.
 */
@Composable
internal fun CouponDetails(
    modifier: Modifier = Modifier,
    deposit: Double? = 0.0,
    barcode: String? = null,
    amount: Int? = 0,
    amountInCart: Int? = 0,
    listProducts: List<MainProduct>,
    activePeriod: Long?,
    couponStatus: CouponStatus,
    couponParameters: CouponParameters,
    onRebateClick: () -> Unit = {},
    canChangeRebateType: Boolean = false,
    isHallOnly: Boolean = true,
    calculatedDays: Long? = null,
    couponId: Int = 0,
    showCouponButton: Boolean = true,
    unitLabel: String,
) {

    // The flag is collected as state from the service, so the card recomposes and shows or hides
    // the action button when it changes.
    val isSalesRepresentative by koinInject<UserService>()
        .isSalesRepresentative().collectAsState()

    // A coupon with no amount left is shown as exhausted
    val status =
        if(amount == 0)
            // A null amount is not equal to 0, so it keeps the passed couponStatus. Only an
            // explicit 0, which is also the default, picks this branch.
            CouponStatus.Exhausted
        else
            couponStatus

    // This is checked against the raw couponStatus, not the derived status. A voucher with amount
    // 0 still gets the voucher layout, while its header and button show Exhausted.
    val isVoucher = listOf(
        CouponStatus.VoucherActive,
        CouponStatus.VoucherNotActive
    ).contains(couponStatus)

    // The text is rebuilt on every composition and is used only by the voucher branch below. Its
    // two fixed parts come from string resources.
    val voucherDescription = buildAnnotatedString {
        withStyle(styleBodySmallRegularClean.toSpanStyle()) {
            append(stringResource(R.string.coupon_voucher_description_1))
        }
        append(" ")
        withStyle(styleBodySmallBoldClean.toSpanStyle()) {
            // A null deposit appends nothing. The price sits in bold between two regular text
            // parts.
            append(deposit?.asPrice().orEmpty())
        }
        append(" ")
        withStyle(styleBodySmallRegularClean.toSpanStyle()) {
            append(stringResource(R.string.coupon_voucher_description_2))
        }
    }

    Box {
        // The order of modifiers matters here. Clipping, background, border and fade come first
        // and the caller's modifier is chained last, so padding passed in lands inside the
        // rounded, coloured area. The border is 0.dp outside compact mode, and the 0.5 alpha
        // applies only when the raw couponStatus is HallNotUsed.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(
                    status.couponBackground
                )
                .border(
                    width = if (canChangeRebateType) 1.dp else 0.dp,
                    color = GrayD8,
                    shape = RoundedCornerShape(12.dp)
                )
                .alpha(
                    if(couponStatus == CouponStatus.HallNotUsed)
                        0.5f
                    else
                        1f
                )
                .then(modifier),
        ) {
            Column {
                CouponRebateInformation(
                    couponStatus = status,
                    rebateValue = deposit,
                    tooltipText = barcode,
                    validUntil = calculatedDays,
                    isCompact = canChangeRebateType
                )
                // The gap under the header is 12.dp when canChangeRebateType is true and 8.dp
                // otherwise.
                Spacer(
                    modifier =
                        Modifier.size(
                            if (canChangeRebateType) 12.dp else 8.dp
                        )
                )
                if(!isVoucher) {
                    // Outside compact mode the product panel gets a 10% shadow offset 10.dp
                    // downward. In compact mode every shadow value is zero or transparent. The
                    // background falls back to NavyDark when backgroundHex is null.
                    Box(
                        modifier = Modifier
                            .outsideShadow(
                                color = if (!canChangeRebateType) Transparent.copy(alpha = 0.1f) else Transparent,
                                blurRadius = if (!canChangeRebateType) 12.dp else 0.dp,
                                offsetY = if (!canChangeRebateType) 10.dp else 0.dp,
                                spread = if (!canChangeRebateType) 4.dp else 0.dp
                            )
                            .padding(horizontal = 12.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(couponParameters.backgroundHex ?: NavyDark)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The in-cart counter appears only outside compact mode, and it sits
                            // to the left of the pager in the row.
                            if (!canChangeRebateType) {
                                CouponAmountInCart(
                                    amount = amountInCart,
                                    couponParameters = couponParameters,
                                    couponStatus = couponStatus,
                                    unitLabel = unitLabel,
                                )
                            }
                            // Net prices are shown only in compact mode. The pager receives the
                            // raw couponStatus, so it is not told that the coupon is exhausted.
                            CouponsProductPager(
                                listProducts = listProducts,
                                showNetPrice = canChangeRebateType,
                                couponStatus = couponStatus,
                                unitLabel = unitLabel
                            )
                        }
                        // This uses the derived status, so the 30% white wash appears whenever
                        // amount is 0. matchParentSize lets it cover the row without changing the
                        // panel's measured size.
                        if(status == CouponStatus.Exhausted) {
                            Box(
                                Modifier
                                    .matchParentSize()
                                    .background(
                                        White.copy(
                                            alpha = 0.3f
                                        )
                                    )
                            )
                        }
                    }
                }
                else {
                    // The voucher branch has no product pager. The deposit appears twice, as the
                    // special rebate price and inside the annotated description.
                    Column(
                        modifier = Modifier.padding(horizontal = 12.dp)
                    ) {
                        CouponSpecialRebateInfo(
                            modifier = Modifier.padding(bottom = 12.dp),
                            price = deposit,
                            couponStatus = couponStatus
                        )
                        Text(
                            text = voucherDescription,
                            color = White
                        )
                    }
                }
                // Sales representatives never see the action button or its 12.dp spacer. For
                // everyone else, showCouponButton only sets the button's enabled state.
                if(!isSalesRepresentative) {
                    Spacer(
                        modifier =
                            Modifier.size(12.dp)
                    )
                    // The button receives the derived status, so an exhausted coupon's button
                    // reflects that state.
                    CouponButton(
                        modifier =
                            Modifier
                                .padding(
                                    horizontal = 12.dp
                                ),
                        couponStatus = status,
                        onClick = { onRebateClick() },
                        couponParameters = couponParameters,
                        enabled = showCouponButton
                    )
                }
                // activePeriod is passed as seconds since the epoch, together with the derived
                // status.
                CouponEffectiveDate(
                    couponStatus = status,
                    epochSeconds = activePeriod,
                    limit = couponId
                )
                // Every voucher shows both tags side by side, each 20.dp high, with 4.dp between
                // them.
                if(isVoucher) {
                    Row(
                        modifier = Modifier.padding(start = 12.dp, bottom = 12.dp)
                    ) {
                        Tag(
                            modifier = Modifier.padding(end = 4.dp).height(20.dp),
                            text = stringResource(R.string.alert_delivery),
                            icon = painterResource(R.drawable.icon_order_mode_delivery),
                            iconHeight = 20.dp,
                            contentColor = MainGreen,
                            backgroundColor = AdditionalGreen2UltraLight,
                            contentPadding = PaddingValues(
                                horizontal = 8.dp,
                                vertical = 3.dp
                            )
                        )
                        Tag(
                            modifier = Modifier.height(20.dp),
                            text = stringResource(R.string.alert_hall),
                            icon = painterResource(R.drawable.icon_order_mode_hall),
                            iconHeight = 20.dp,
                            backgroundColor = OrangeUltraLight,
                            contentColor = OrangeTint,
                            contentPadding = PaddingValues(
                                horizontal = 8.dp,
                                vertical = 3.dp
                            )
                        )
                    }
                }
            }

        }
        // This is the second child of the outer Box, so it draws over the card. fillMaxWidth with
        // TopEnd alignment places the tag in the top-right corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The tag receives the raw amount, which may be null, and hides its label in compact
            // mode.
            CouponLeftTag(
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                        end = 12.dp
                    ),
                leftCount = amount,
                couponStatus = status,
                hideLabel = canChangeRebateType
            )
        }
    }
}
