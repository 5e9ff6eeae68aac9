/*
 * Renders the collapsible header for fresh fruit deal details on a white background. It shows a
 * title row with an arrow icon and, below it, an animated banner of DealFreshFruitDetailsRows,
 * with a 1dp divider above and below. The composable keeps no state of its own. The caller passes
 * the current HeaderScrollState in extended, receives the requested next state through
 * onToggleExpand, and must recompose with that value. The same state sets the arrow's rotation,
 * whether the banner shows, its bottom padding and what the rows receive.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealDetailStatus
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.data.deals.DealType
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.screens.orderHistory.components.OrderAnimatedVisibility
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Its promotionId is non-empty, so this header would pass the banner check in
 * DealFreshFruitDetailsHeader.
 */
private val mockHeader =
    DealDetailHeader(
        promotionId = "49281",
        description = "Opis testowy...",
        status =
        DealDetailStatus(
            id = DealStatusCode.APPROVED,
            label = "Nieaktywny",
            backgroundColor = "#FFFFFF",
            textColor = "#ff4040",
            message = null,
        ),
        name = "Testowy",
        priceConditionProduct = 200.0,
        packageType = DealType.FreshFruitAndVegetables,
    )

/**
 * Bonus info with both a price and a minimum product price filled in, for pairing with mockHeader.
 */
private val mockBonusInfo =
    DealBonusInfo(
        productName = "Placki",
        price = 16.99,
        minProductPrice = 200.0,
    )

@Composable
fun DealFreshFruitDetailsHeader(
    modifier: Modifier = Modifier,
    dealDetailHeader: DealDetailHeader?,
    dealBonusInfo: DealBonusInfo?,
    extended: HeaderScrollState,
    shouldShowBanner: Boolean = true,
    onToggleExpand: (HeaderScrollState) -> Unit = {},
) {
    Column(
        modifier = modifier.background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8),
        )

        Row(
            modifier =
                Modifier
                    .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.deals_details_header),
                modifier = Modifier,
                color = black,
                style = styleH4Clean,
            )

            // Takes the row's leftover width, so the arrow icon sits at the far end after the
            // title.
            Spacer(modifier = Modifier.weight(1f))

            // The arrow is flipped exactly when a tap would hide the header.
            // EXPANDED_WITH_GRADIENT and HIDDEN give 0 degrees, and every other state gives 180.
            val rotation =
                if (extended != HeaderScrollState.EXPANDED_WITH_GRADIENT && extended != HeaderScrollState.HIDDEN) {
                    180f
                } else {
                    0f
                }

            Icon(
                painter = painterResource(R.drawable.icon_arrow_down),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .rotate(rotation)
                        .clickable {
                            // Tapping from EXPANDED_WITH_GRADIENT or HIDDEN requests EXPANDED, and
                            // any other state requests HIDDEN. For example, tapping in EXPANDED
                            // sends HIDDEN, and once the caller applies it the banner hides and
                            // the arrow returns to 0 degrees.
                            when (extended) {
                                HeaderScrollState.EXPANDED_WITH_GRADIENT -> {
                                    onToggleExpand(HeaderScrollState.EXPANDED)
                                }

                                HeaderScrollState.HIDDEN -> {
                                    onToggleExpand(HeaderScrollState.EXPANDED)
                                }

                                else -> {
                                    onToggleExpand(HeaderScrollState.HIDDEN)
                                }
                            }
                        },
                tint = gray75,
            )
        }

        // The banner is skipped whatever the state if the header is null, its promotionId is null,
        // or the id is empty. dealBonusInfo is not checked and may still reach the rows as null.
        if (dealDetailHeader?.promotionId.isNullOrEmpty().not()) {
            // EXPANDED_WITH_GRADIENT still counts as visible, so only HIDDEN or shouldShowBanner =
            // false hide the banner.
            OrderAnimatedVisibility(visible = extended != HeaderScrollState.HIDDEN && shouldShowBanner) {
                Box(
                    modifier =
                        Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom =
                                    if (extended == HeaderScrollState.EXPANDED_WITH_GRADIENT ||
                                        extended == HeaderScrollState.HIDDEN
                                    ) {
                                        // These two states use a tighter 4dp bottom gap, and every
                                        // other state uses 16dp.
                                        4.dp
                                    } else {
                                        16.dp
                                    },
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The rows get the raw scroll state so they can adapt their own layout to it.
                    DealFreshFruitDetailsRows(
                        info = dealBonusInfo,
                        header = dealDetailHeader,
                        state = extended,
                    )
                }
            }
        }

        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8),
        )
    }
}
