package pl.lanrator.ui.components.promotionLadder.priceSection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeader
import pl.lanrator.ui.theme.GrayD8 as grayD8

@Composable
fun PromotionLadderPriceSection(
    basePrice: List<PromotionPrice>,
    canBeOpened: Boolean = true,
    isBasic: Boolean = false,
    fromCache: Boolean = true,
    priceWithDiscount: Double? = 0.0,
    showNoInternetPriceBanner: Boolean = false,
    measureUnit: String,
    vat: Double = 1.0,
    clientBudgetVisible: Boolean = true,
    clientBudgetAvailable: Boolean = true,
    excludedFromBudget: Boolean = false,
    isSalesRep: Boolean = false,
    scope: CoroutineScope = rememberCoroutineScope(),
    nestedScroll: CollapsingNestedScrollConnection? = null,
    priceSectionIsOpen: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) },
    onClientBudgetInfoClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (showNoInternetPriceBanner) .25f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayD8),
        )
        PromotionLadderSectionHeader(
            PromotionLadderMultiPriceIcon.lambda,
            name = stringResource(R.string.promotion_ladder_price_section_header),
            value = priceWithDiscount,
            hasToggle = canBeOpened,
            toggleEnabled = fromCache,
            hideDetails = isBasic,
            expanded = priceSectionIsOpen,
            measureUnit = measureUnit
        ) {
            // Fixed height, as in the advantage section: the list sits inside the sheet's scrolling list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp * basePrice.size),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                itemsIndexed(basePrice) { index, item ->
                    PriceSectionSingleItem(
                        index = index,
                        item = item,
                        hideCurrent = isBasic,
                        measureUnit = measureUnit,
                        quantity = vat,
                        isHighlighted = clientBudgetVisible,
                        isCompact = clientBudgetAvailable,
                        isWide = isSalesRep,
                        isBold = excludedFromBudget,
                        scope = scope,
                        collapsingNestedScrollConnection = nestedScroll,
                        onClick = onClientBudgetInfoClick
                    )
                }
            }
        }
    }
}
