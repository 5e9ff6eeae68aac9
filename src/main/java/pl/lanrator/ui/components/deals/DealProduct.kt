/*
 * Renders one deal product as a card: image, id and name, optional net or gross price and value,
 * quantity and order number, a quantity counter with min and max hints, and package details. The
 * counter's value lives in a local double state that starts from countProduct's approved quantity
 * and is then overwritten by whatever the count config's flow emits. User edits go through
 * setCount, which launches on the given scope, updates that state and calls
 * dealDetailsProductCountSync. The config's out-of-bounds flow raises a tooltip, and once that
 * tooltip goes away the flow is reset. Taps on the image or the name go through
 * invokeOnProductIdClick.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.components.deals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterStyle
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.components.offer.counter.tooltips.DealProductOutOfBoundsTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState
import pl.lanrator.ui.components.promotionLadder.PriceRankAware
import pl.lanrator.ui.screens.deals.components.details.DealDetailsCountConfig
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionBoldLeft as styleCaptionBoldLeft
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.White as white

/**
 * The caller's modifier is not applied to the outer column. It is applied to the counter area, as
 * the Box padding and the Counter weight. countProduct defaults to productItem, so the counter and
 * the displayed details normally describe the same item. When no countConfig is passed, a
 * DealDetailsCountConfig seeded with productItem's orderQuantity (0.0 when absent) is remembered,
 * keyed on resetCountConfig. Flipping that flag in either direction builds a fresh config.
 */
@Composable
fun DealDetailsProduct(
    modifier: Modifier = Modifier,
    productItem: DealDetailProduct?,
    offer: Offer?,
    showPrices: Boolean = true,
    showCounter: Boolean = true,
    showPackage: Boolean = true,
    countProduct: DealDetailProduct? = productItem,
    // Key of the default count config; changing it recreates the config
    resetCountConfig: Boolean = false,
    countConfig: DealDetailsCountConfig = remember(resetCountConfig) {
        DealDetailsCountConfig(productItem?.orderQuantity ?: 0.0)
    },
    enabled: Boolean = true,
    onProductSelected: ((DealDetailProduct) -> Unit)? = null,
    onProductIdClick: ((String) -> Unit)? = null,
    onFocusChanged: (FocusState) -> Unit = {},
    isReadOnly: Boolean = false,
    scope: CoroutineScope = rememberCoroutineScope(),
    useApprovedQuantity: Boolean = true
) {
    // rememberUpdatedState always holds the latest countConfig. Keying remember on it gives a new
    // currentDealDetailsConfig identity whenever the caller passes a different config instance,
    // and that restarts the LaunchedEffects below that are keyed on it.
    val updatedCountConfig by rememberUpdatedState(newValue = countConfig)
    val currentDealDetailsConfig = remember(updatedCountConfig) { updatedCountConfig }
    val counterTooltipState = rememberCounterTooltipState()
    // The state is remembered without a key, so a later change of countProduct does not reseed it
    // here. Only the getFlow collector below and setCount write to it afterwards. The state object
    // itself is kept because dealDetailsProductCountSync receives it.
    val countState = remember { mutableDoubleStateOf(countProduct?.quantityApproved ?: 0.0) }
    var count by countState
    // The key is a Boolean, so this effect reruns only when the tooltip switches between being and
    // not being an out-of-bounds tooltip. When it has just stopped being one, the config's
    // out-of-bounds flow is reset, so the same direction can raise the tooltip again later.
    LaunchedEffect(counterTooltipState.value is DealProductOutOfBoundsTooltip) {
        if (counterTooltipState.value !is DealProductOutOfBoundsTooltip) {
            currentDealDetailsConfig.resetOutOfBoundFlow()
        }
    }
    // A null direction is ignored, and any non-null direction replaces the current tooltip with an
    // out-of-bounds tooltip for that direction. collectLatest cancels handling of an older
    // emission when a newer one arrives.
    LaunchedEffect(currentDealDetailsConfig.outOfBoundsFlow) {
        currentDealDetailsConfig.outOfBoundsFlow
            .collectLatest { direction ->
                direction?.let { counterTooltipState.value = DealProductOutOfBoundsTooltip(it) }
            }
    }
    // Restarted whenever the config instance or countProduct changes. Every value from the
    // config's flow for that product overwrites count, which keeps the counter in step with the
    // config.
    LaunchedEffect(currentDealDetailsConfig, countProduct) {
        currentDealDetailsConfig.getFlow(countProduct)
            .collectLatest { count = it }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = white)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.Top
        ) {
            // The 80dp-wide image column caps its height at 140dp and forwards taps to the product
            // id callback. The placeholder drawable is shown if the image fails to load.
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .heightIn(max = 140.dp)
                    .clickableNoRipple { invokeOnProductIdClick(onProductIdClick, productItem) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = productItem?.pimUrl,
                    contentDescription = null,
                    error = painterResource(id = R.drawable.icon_placeholder_lack_of_product_list),
                    alignment = Alignment.Center,
                )
            }
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null product or product id renders as an empty caption.
                Text(
                    text = productItem?.productId?.withoutLeadingZeroes() ?: "",
                    color = gray75,
                    style = styleCaptionRegularLeftClean,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    modifier = Modifier
                        .clickableNoRipple {
                            invokeOnProductIdClick(
                                onProductIdClick,
                                productItem
                            )
                        },
                    text = (productItem?.name ?: ""),
                    color = black,
                    style = styleBodyBoldLeft,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The net/gross flag is collected only while prices are shown. It selects both the
                // label wording and which price and value field is displayed.
                if (showPrices) {
                    val showNet by Cfg.Flags.productShowNet.state.collectAsState()
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.price, if (showNet) stringResource(R.string.net_lower) else stringResource(R.string.gross_lower)),
                                color = gray75,
                                style = styleCaptionRegularLeftClean
                            )
                            // A price is shown only when both price and grossPrice are non-null.
                            // The flag then picks one, and if asPrice returns null nothing is
                            // drawn. When either field is null, the rank prefix followed by "0" is
                            // drawn instead.
                            PriceRankAware(
                                offer = offer
                            ) { rankContext ->
                                if (productItem?.price != null && productItem.grossPrice != null) {
                                    (if (showNet) productItem.price else productItem.grossPrice)?.asPrice()?.let { price ->
                                        Text(
                                            text = rankContext.priceRankPrefix + price,
                                            modifier = rankContext.priceRankModifier,
                                            color = black,
                                            style = styleBodySemiBoldClean,
                                        )
                                    }
                                } else {
                                    Text(
                                        text = rankContext.priceRankPrefix + "0",
                                        modifier = rankContext.priceRankModifier,
                                        color = black,
                                        style = styleBodySemiBoldClean,
                                    )
                                }
                            }

                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.value, if (showNet) stringResource(R.string.net_lower) else stringResource(R.string.gross_lower)),
                                color = gray75,
                                style = styleCaptionRegularLeftClean
                            )
                            // "0" appears only when both value and grossValue are null. If just
                            // one of them is set and the flag selects the null one, the let
                            // produces nothing and no value text is drawn.
                            if (productItem?.value == null && productItem?.grossValue == null) {
                                Text(
                                    text = "0",
                                    color = black,
                                    style = styleBodySemiBoldClean,
                                )
                            } else {
                                (if (showNet) productItem?.value else productItem?.grossValue)?.asPrice()?.let { value ->
                                    Text(
                                        text = value,
                                        color = black,
                                        style = styleBodySemiBoldClean,
                                    )
                                }
                            }

                        }
                    }
                    SimpleSpacer(8.dp)
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.quantity_approved),
                                color = gray75,
                                style = styleCaptionRegularLeftClean
                            )
                            // The label always says approved quantity, but with
                            // useApprovedQuantity set to false the number comes from
                            // orderQuantity. A null quantity or product shows "0".
                            val quantity = if (useApprovedQuantity) productItem?.quantityApproved else productItem?.orderQuantity
                            Text(
                                text = quantity?.decimal("#,###.###") ?: "0",
                                color = black,
                                style = styleBodyRegularLeft
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.order_number),
                                color = gray75,
                                style = styleCaptionRegularLeftClean
                            )
                            // A missing order header id is shown as "-".
                            Text(
                                text = productItem?.orderHeaderId ?: "-",
                                color = black,
                                style = styleBodyRegularLeft
                            )
                        }
                    }
                }
            }
        }
        if (showCounter) {
            // The palette is rebuilt only when count or enabled changes. The border turns
            // additionalGreen when count is non-zero and the card is enabled, and is grayD8
            // otherwise; the count background is grayEF when disabled. The first three icon
            // palettes all derive from one green-backed base: gray disabled colors reversed, gray
            // disabled colors, and the base itself.
            val palette = remember(count, enabled) {
                val iconPalette = IconColorPalette.DEFAULT.copy(
                    contentDisabled = black,
                    backgroundActive = additionalGreen,
                    backgroundDisabled = white
                )
                CounterViewColorPalette.Default.copy(
                    iconPalette.applyGrayDisabledColors().reverseActive(),
                    iconPalette.applyGrayDisabledColors(),
                    iconPalette,
                    if (!enabled) grayEF else white,
                    white,
                    countBorder = if (count != 0.0 && enabled) additionalGreen else grayD8
                )
            }
            Box(modifier = modifier.padding(top = 12.dp)) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Without a countProduct there is no counter, though the min/max hint column
                    // can still appear.
                    if (countProduct != null) {
                        // Counter takes a generic ICountConfig, so the deal-specific config is
                        // passed through an unchecked cast to ICountConfig<Any>.
                        @Suppress("UNCHECKED_CAST")
                        Counter(
                            modifier.weight(0.85f),
                            countProduct,
                            currentDealDetailsConfig as ICountConfig<Any>,
                            CounterOptionsDefaults.getDefaultOptions(
                                enabled,
                                enabled,
                                greyedOut = !enabled,
                                isUnitVisibleOnCounter = true,
                                minusIconVisible = !isReadOnly,
                                plusIconVisible = !isReadOnly,
                                counterStyle = CounterStyle.OFFER
                            ),
                            count = count,
                            setCount = { newCount ->
                                scope.launch {
                                    if (count != newCount) {
                                        count = newCount
                                        // The sync receives the state object as well as the new
                                        // value, along with the config, both products and the
                                        // selection callback.
                                        dealDetailsProductCountSync(countState, currentDealDetailsConfig, countProduct, newCount, productItem, onProductSelected)
                                    }
                                }
                                newCount
                            },
                            palette = palette,
                            unitShown = productItem?.measureUnit.unitShown() ?: "",
                            tooltipState = counterTooltipState,
                            scope = scope,
                            basketSource = BasketSource(BasketSource.ApiSource.DEALS),
                            onFocusChanged = onFocusChanged
                        )
                    }
                    // The hint column is hidden only when minQuantity and maxQuantity are both
                    // exactly 0.0. A null on either side counts as different from 0.0, so for
                    // example min null with max 0.0 still shows the column.
                    if (productItem?.minQuantity != 0.0
                        || productItem?.maxQuantity != 0.0
                        || (productItem?.minQuantity == null && productItem?.maxQuantity == null)
                    ) {
                        SimpleSpacer(8.dp)
                        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                            Column(verticalArrangement = Arrangement.Center) {
                                // The min row needs a non-null, non-zero minimum. Otherwise an
                                // 18dp box takes its place, so the max row stays at the same
                                // height. For example, with min 0.0 and max 5.0, the box is drawn
                                // and then the max row.
                                if (productItem?.minQuantity != null && productItem.minQuantity != 0.0) {
                                    Row {
                                        Text(
                                            text = stringResource(R.string.min) + " ",
                                            color = black,
                                            style = styleCaptionRegularLeftClean
                                        )
                                        productItem.minQuantity?.decimal("#,###.###")?.let {
                                            Text(
                                                text = it,
                                                color = gray75,
                                                style = styleCaptionBoldLeft
                                            )
                                        }
                                    }
                                    SimpleSpacer(4.dp)
                                } else {
                                    Box(modifier = Modifier.height(18.dp))
                                }
                                // Unlike the min row, the max row appears for any non-null
                                // maximum, including 0.0.
                                if (productItem?.maxQuantity != null) {
                                    Row {
                                        Text(
                                            text = stringResource(R.string.max) + " ",
                                            color = black,
                                            style = styleCaptionRegularLeftClean
                                        )
                                        productItem.maxQuantity?.decimal("#,###.###")?.let {
                                            Text(
                                                text = it,
                                                color = gray75,
                                                style = styleCaptionBoldLeft
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (showPackage) {
            SimpleSpacer(8.dp)
            // Each part is built only when its field is non-null. The sale unit formats package_,
            // and the sale package formats packageQuantity together with the shown measure unit,
            // or an empty string when there is none.
            val saleUnit = productItem?.package_?.let {
                stringResource(R.string.offer_sale_unit, it.decimal("#.###"))
            }
            val salePackage = productItem?.packageQuantity?.let {
                stringResource(
                    R.string.offer_sale_package,
                    it.decimal("#.###"),
                    productItem.measureUnit.unitShown() ?: ""
                )
            }
            // The present parts are joined with " / ". When both are null, the Text is still drawn
            // with an empty string, so the spacer and row keep their space.
            Text(
                text = listOfNotNull(saleUnit, salePackage).joinToString(" / ") { it },
                modifier = Modifier.fillMaxWidth(),
                color = gray75,
                textAlign = TextAlign.Center,
                style = styleBodySmallRegularClean
            )
        }
    }
}

/**
 * The callback runs only when the product, its productId and the callback are all non-null.
 * Otherwise a tap does nothing.
 */
private fun invokeOnProductIdClick(
    onProductIdClick: ((String) -> Unit)?,
    productItem: DealDetailProduct?,
) {
    productItem?.let {
        it.productId?.let { productId -> onProductIdClick?.invoke(productId) }
    }
}
