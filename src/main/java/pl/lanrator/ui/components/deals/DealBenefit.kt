@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.components.deals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterStyle
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.White as white

/**
 * The benefit product of a fresh deal: picture, name and price, and a counter for the benefit
 * weight. The counter writes through [config]; the count it stores is reported to [onCountChange].
 */
@Composable
fun DealBenefit(
    dealBonusInfo: DealBonusInfo,
    config: ICountConfig<DealBonusInfo>,
    dealQuantityChange: Boolean = true,
    redTooltipVisibility: Boolean = false,
    onBottomSheetOpen: () -> Unit = {},
    showRequestedWeight: Boolean = false,
    tooltipState: MutableState<BaseTooltip> = rememberCounterTooltipState(),
    onFocusChanged: (FocusState) -> Unit = {},
    weightedMode: WeightedDealBenefitMode = WeightedDealBenefitMode.SHOW,
    colorPalette: CounterViewColorPalette? = null,
    onCountChange: ((Double) -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    val showNet by Cfg.Flags.productShowNet.state.collectAsState()
    val count = remember { mutableDoubleStateOf(dealBonusInfo.approvedQuantity ?: 0.0) }
    @Suppress("UNCHECKED_CAST")
    val anyConfig = config as ICountConfig<Any>

    // The counter follows the count the config holds for this bonus.
    LaunchedEffect(config, dealBonusInfo) {
        config.getFlow(dealBonusInfo).collectLatest { dealDetailsCountChange(count, it) }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
            AsyncImage(
                modifier = Modifier
                    .width(64.dp)
                    .heightIn(max = 96.dp)
                    .clickableNoRipple { onBottomSheetOpen() },
                model = dealBonusInfo.pimUrl,
                contentDescription = null,
                error = painterResource(id = R.drawable.icon_placeholder_lack_of_product_list),
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = dealBonusInfo.productId?.withoutLeadingZeroes().orEmpty(),
                    color = gray75,
                    style = styleCaptionRegularLeftClean,
                )
                Text(
                    modifier = Modifier.clickableNoRipple { onBottomSheetOpen() },
                    text = dealBonusInfo.productName.orEmpty(),
                    color = black,
                    style = styleBodyBoldLeft,
                )
                Text(
                    text = stringResource(
                        R.string.price,
                        if (showNet) stringResource(R.string.net_lower) else stringResource(R.string.gross_lower)
                    ),
                    color = gray75,
                    style = styleCaptionRegularLeftClean
                )
                // Gross is the net price raised by the VAT rate.
                val price = dealBonusInfo.price?.let { net ->
                    if (showNet) net else net * (100.0 + (dealBonusInfo.vat ?: 0)) / 100.0
                }
                Text(text = (price ?: 0.0).asPrice(), color = black, style = styleBodySemiBoldClean)
            }
        }
        if (showRequestedWeight && weightedMode != WeightedDealBenefitMode.HIDE) {
            Text(
                text = (dealBonusInfo.benefitWeight ?: 0.0).asWeight() + " " +
                    dealBonusInfo.unitOfMeasure.unitShown().orEmpty(),
                color = gray75,
                style = styleCaptionRegularLeftClean
            )
        }
        val palette = colorPalette ?: remember(count.doubleValue, redTooltipVisibility, dealQuantityChange) {
            CounterViewColorPalette.Default.copy(
                countBorder = when {
                    count.doubleValue == 0.0 || !dealQuantityChange -> grayD8
                    redTooltipVisibility -> red
                    else -> additionalGreen
                }
            )
        }
        Counter(
            modifier = Modifier.fillMaxWidth(),
            item = dealBonusInfo,
            config = anyConfig,
            counterOptions = CounterOptionsDefaults.getDefaultOptions(
                dealQuantityChange,
                dealQuantityChange,
                greyedOut = !dealQuantityChange,
                counterStyle = CounterStyle.OFFER,
            ),
            count = count.doubleValue,
            setCount = { newCount ->
                scope.launch {
                    dealBenefitCountSync(count, anyConfig, dealBonusInfo, newCount)
                    dealBenefitCountChange(count, onCountChange, count.doubleValue)
                }
                newCount
            },
            palette = palette,
            unitShown = dealBonusInfo.unitOfMeasure.unitShown().orEmpty(),
            tooltipState = tooltipState,
            scope = scope,
            basketSource = BasketSource(BasketSource.ApiSource.DEALS_FRESH),
            onFocusChanged = onFocusChanged,
        )
    }
}
