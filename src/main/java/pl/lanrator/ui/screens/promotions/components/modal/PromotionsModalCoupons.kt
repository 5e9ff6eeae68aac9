/*
 * Shows coupons as horizontally swipeable pages, each drawn by CouponDetails with colors parsed
 * from the coupon's hex strings. One pager state drives both the pager and the dot indicator, so
 * the active dot follows the current page. Tapping a page's rebate button passes that coupon to
 * onClick.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.domain.asColor
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.screens.coupons.components.CouponDetails
import pl.lanrator.ui.screens.coupons.components.CouponParameters
import pl.lanrator.ui.theme.White as white

/**
 * Coupons modal item for promotions.
 */
@Composable
fun PromotionsModalCoupons(
    modifier: Modifier = Modifier,
    onClick: (CouponItem) -> Unit = {},
    couponList: List<CouponItem>,
    showNet: Boolean,
) {
    // The page count lambda reads couponList.size, so an empty list gives zero pages and the pager
    // draws nothing.
    val pagerState = rememberPagerState { couponList.size }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Setting beyondViewportPageCount to the list size keeps every coupon page composed
        // off-screen. Swiping is turned off for a single coupon.
        HorizontalPager(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(),
            beyondViewportPageCount = couponList.size,
            state = pagerState,
            userScrollEnabled = couponList.size > 1,
        ) { page ->
            val item = couponList[page]
            // deposit is null when the coupon has no budget. unitLabel becomes an empty string
            // when unitShown gives null.
            CouponDetails(
                deposit = item.budget?.toDouble(),
                amount = item.couponsLeft,
                listProducts = listOf(item.mainProduct) as List<MainProduct>,
                activePeriod = item.endDate,
                couponStatus = item.status,
                couponParameters = CouponParameters(
                    item.buttonText,
                    item.buttonTextHex.asColor(),
                    item.buttonHex.asColor(),
                    item.backgroundHex.asColor(),
                    item.fontHex.asColor(),
                ),
                onRebateClick = { onClick(item) },
                calculatedDays = item.usageMaxTime,
                unitLabel = item.mainProduct?.unit.unitShown() ?: "",
            )
        }
        // With zero or one coupon, the spacer and indicator are skipped. With three coupons, three
        // dots appear and the current page's dot is white.
        if (couponList.size > 1) {
            Spacer(modifier = Modifier.height(16.dp))
            PagerIndicator(
                pagerState = pagerState,
                pageCount = couponList.size,
                dotSize = 9.dp,
                activeColor = white,
            )
        }
    }
}
