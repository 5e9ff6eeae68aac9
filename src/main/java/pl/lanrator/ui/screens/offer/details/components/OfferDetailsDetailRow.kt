/*
 * Builds the Compose pieces of the offer details screen: label and value rows, an annotated-text
 * block, and the order history section. OfferDetailsDetailRow shows one or more values under a
 * label, with an optional collapse toggle, a click callback and clipboard copying. It also reads
 * the basket type from a Koin-injected Baskets flow and hides discount rows for baskets that are
 * not delivery. OfferDetailsOrderHistorySecion draws a green header pill, then one SaleDetailsRow
 * per history item, then a MedianSummaryRow. The summary row takes its unit from the first item,
 * so the section needs a non-empty item list.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.order.history.OrderProductMedian
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isDelivery
import pl.lanrator.ui.base.asDateString
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallBoldLeft as styleBodySmallBoldLeft
import pl.lanrator.ui.theme.StyleBodySmallBoldRight as styleBodySmallBoldRight
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularRight as styleBodySmallRegularRight

/**
 * Shows a label, the median amount with its unit and a trailing dot, and the median net and gross
 * prices formatted by asPrice into a string resource. The weights .4, .5 and .5 add up to 1.4, so
 * the three texts split the row width in the ratio 4:5:5.
 */
@Composable
fun MedianSummaryRow(
    amount: Double,
    measureUnit: String,
    netPrice: Double,
    grossPrice: Double
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            stringResource(R.string.offer_details_median_for_30_days),
            modifier = Modifier
                .weight(.4f),
            color = gray75,
            style = styleBodySmallRegularClean
        )
        // whole amounts are shown without a fractional part
        val amount = remember(amount) {
            // Keyed on amount, so this is recomputed only when the input changes. For example,
            // 12.0 gives 12.0 % 1 == 0.0 and is shown as "12", while 2.5 stays "2.5". Kotlin's
            // toInt clamps values outside the Int range, so a huge whole amount would show as
            // Int.MAX_VALUE.
            mutableStateOf(if (amount % 1 == 0.0) amount.toInt() else amount)
        }
        Text(
            text = "${amount.value} $measureUnit.",
            modifier = Modifier
                .weight(.5f),
            color = black,
            style = styleBodySmallBoldLeft
        )
        Text(
            text = stringResource(
                R.string.offer_details_median_prices,
                netPrice.asPrice(),
                grossPrice.asPrice()
            ),
            modifier = Modifier
                .weight(.5f),
            color = black,
            style = styleBodySmallBoldRight
        )
    }
}

/**
 * Shows styled text in gray with the same 8dp and 16dp padding as the detail rows, followed by
 * OfferHorizontalDivider inset by 16dp. The caller's modifier goes on the outer Column, not on the
 * text.
 */
@Composable
fun OfferDetailAnnotatedString(
    modifier: Modifier = Modifier,
    text: AnnotatedString
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = text, modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
            color = gray75,
            style = styleBodyRegularClean
        )
        OfferHorizontalDivider(horizontalPadding = 16.dp)
    }
}

/**
 * elements defaults to a one-item list holding value. expanded defaults to true only when there is
 * at most one element, so rows with several values start collapsed. It uses rememberSaveable keyed
 * by label, so the state survives configuration changes and resets when the label changes. A
 * caller can pass its own MutableState to control expansion from outside.
 */
@Composable
fun OfferDetailsDetailRow(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String = "",
    canCopy: Boolean = false,
    shortExpirationDateIconVisible: Boolean = false,
    onClick: (() -> Unit)? = null,
    summary: String? = null,
    isTipVisible: Boolean? = null,
    elements: List<String> = remember(value) { listOf(value) },
    expanded: MutableState<Boolean> = rememberSaveable(label) { mutableStateOf(elements.size <= 1) }
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // collectAsState subscribes to the type flow of the injected Baskets, so the row recomposes
    // when the basket type changes. isDelivery is recomputed only on such a change.
    val basket by koinInject<Baskets>().type.collectAsState()
    val isDelivery = remember(basket) { basket.isDelivery() }
    // The placeholder text is resolved once for the lifetime of this composition, because remember
    // has no keys. Elements equal to it are handled differently in the list below.
    val valuePlaceholder = remember {
        context.getString(R.string.offer_details_section_value_placeholder)
    }
    // the discount row is shown only for delivery baskets
    val showTip = remember(label, isDelivery) {
        // A label that starts with the discount string is shown only when isDelivery is true, and
        // every other label is always shown. When showTip is false, nothing is emitted for this
        // row, not even the separator.
        !label.startsWith(context.getString(R.string.offer_details_characteristics_discount)) || isDelivery
    }
    if (showTip) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier is chained after the background and padding. It therefore
            // applies inside the 16dp and 8dp padding, not to the row's outer bounds.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(vertical = 8.dp, horizontal = 16.dp)
                    .then(modifier)
            ) {
                Text(
                    text = label,
                    modifier = Modifier.weight(.4f),
                    color = gray75,
                    style = styleBodyRegularClean
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                        .weight(0.6f),
                ) {
                    // The header row appears only for several elements. A null summary shows as
                    // empty text, and both the summary and the arrow flip expanded. With a single
                    // element there is no header, and the list is driven only by the expanded
                    // state.
                    if (elements.size > 1) {
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Text(
                                text = summary.orEmpty(),
                                modifier = Modifier
                                    .weight(1f)
                                    .clickableNoRipple(onClick = { expanded.value = !expanded.value }),
                                color = black,
                                style = styleBodySemiBoldClean
                            )
                            Box(
                                modifier = Modifier.size(18.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The arrow is rotated 180 degrees while expanded and 0 degrees
                                // while collapsed.
                                Image(
                                    painter = painterResource(R.drawable.icon_arrow_down),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .rotate(if (expanded.value) 180f else 0f)
                                        .clickableNoRipple(onClick = { expanded.value = !expanded.value })
                                )
                            }
                        }
                        // The gap between the header and the list exists only while the list is
                        // open.
                        if (expanded.value) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                    // The whole value list animates in and out with expanded. When collapsed, only
                    // the summary header stays visible.
                    AnimatedVisibility(expanded.value) {
                        LazyColumn {
                            itemsIndexed(elements) { index, element ->
                                val hideStatus = remember(element, index) {
                                    isTipVisible == null || element != valuePlaceholder
                                }
                                if (hideStatus) {
                                    // Only the first element, and only when it is not the
                                    // placeholder, gets this decorated form. That happens when an
                                    // alert icon is requested or a click handler exists. Example:
                                    // elements ["A", "B"] with onClick set shows "A" in green and
                                    // "B" in black.
                                    if ((shortExpirationDateIconVisible || onClick != null) && element != valuePlaceholder && index == 0) {
                                        Row {
                                            if (shortExpirationDateIconVisible) {
                                                Image(
                                                    painter = painterResource(R.drawable.icon_short_expiration_date_alert),
                                                    contentDescription = null
                                                )
                                                Spacer(modifier = Modifier.width(6.dp))
                                            }
                                            // A tap first runs onClick, if any, then copies the
                                            // element text to the clipboard when canCopy is true.
                                            Text(
                                                text = element,
                                                modifier = Modifier.clickableNoRipple(onClick = {
                                                    onClick?.invoke()
                                                    if (canCopy) clipboardManager.setText(
                                                        AnnotatedString(element)
                                                    )
                                                }),
                                                color = if (onClick != null) mainGreen else black,
                                                style = styleBodySemiBoldClean
                                            )
                                        }
                                    } else {
                                        // Elements after the first, or rows with no icon and no
                                        // handler, keep the same tap behaviour: onClick plus an
                                        // optional copy. Only the colour differs, since they are
                                        // always black.
                                        Text(
                                            text = element,
                                            modifier = Modifier.clickableNoRipple(onClick = {
                                                onClick?.invoke()
                                                if (canCopy) clipboardManager.setText(
                                                    AnnotatedString(element)
                                                )
                                            }),
                                            color = black,
                                            style = styleBodySemiBoldClean
                                        )
                                    }
                                } else {
                                    // Placeholder elements shown when isTipVisible is non-null
                                    // still run onClick and can be copied. They are drawn in black
                                    // with no icon.
                                    Text(
                                        text = element,
                                        modifier = Modifier.clickableNoRipple(onClick = {
                                            onClick?.invoke()
                                            if (canCopy) clipboardManager.setText(
                                                AnnotatedString(
                                                    element
                                                )
                                            )
                                        }),
                                        color = black,
                                        style = styleBodySemiBoldClean
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // A 1dp gray separator, inset 16dp on both sides, is drawn under every visible row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .background(grayEF)
            )
        }
    }
}

/**
 * Needs at least one item, because the median row reads items[0] and an empty list throws
 * IndexOutOfBoundsException. Rows are drawn in list order, and the median row always comes last.
 */
@Composable
fun OfferDetailsOrderHistorySecion(
    items: List<OfferDetailsScreenViewModel.OrderHistoryDisplayItem>,
    median: OrderProductMedian
) {
    // spacing is used both as the gap between children and as the column's vertical padding, in
    // dp. A 32dp radius is more than half the 40dp pill height, so the pill ends are fully
    // rounded.
    val spacing = 8f
    val cornerRadius = 32f
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(vertical = spacing.dp, horizontal = 16.dp)
    ) {
        // The 4dp padding on this gray box leaves a 4dp gray ring around the green pill inside it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius.dp))
                .background(grayEF)
                .padding(4.dp),
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius.dp))
                    .background(mainGreen),
            ) {
                Text(
                    text = stringResource(R.string.offer_details_active_point),
                    color = white,
                    style = styleBodySmallBoldCentered
                )
            }
        }
        // Each history row gets only a bottom border. The last one is black and the others are
        // grayD8. For example, with three items, indices 0 and 1 are gray and index 2 is black,
        // marking the edge above the median summary.
        items.forEachIndexed { index, saleDetailsUIModel ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .borderCustom(
                        drawOn = listOf(Side.Bottom),
                        borderStroke = BorderStroke(
                            1.dp,
                            if (index != items.size - 1) grayD8 else black,
                        ),
                    )
                    .padding(vertical = spacing.dp),
            ) {
                // The date is read as a UTC epoch value, converted to local date and time, then
                // formatted. A null formatted result is shown as an empty string.
                SaleDetailsRow(
                    saleDetailsUIModel.date.toLocalDateTimeFromUtcEpoch().asDateString().orEmpty(),
                    saleDetailsUIModel.amount,
                    saleDetailsUIModel.measureUnit,
                    saleDetailsUIModel.netPrice,
                    saleDetailsUIModel.grossPrice,
                    saleDetailsUIModel.budget
                )
            }
        }
        // Missing medians fall back to 0.0, which the whole-amount rule shows as "0". The unit
        // always comes from the first history item, even if later items use another unit.
        MedianSummaryRow(
            median.amountMedian ?: 0.0,
            items[0].measureUnit,
            median.netPriceMedian ?: 0.0,
            median.grossPriceMedian ?: 0.0
        )
    }
}

/**
 * Draws one history entry: date, amount with unit, net and gross prices, and a budget icon. The
 * weights .4, .3, .6 and .1 add up to 1.4, so the prices take the largest share of the width.
 */
@Composable
fun SaleDetailsRow(
    date: String,
    amount: Double,
    measureUnit: String,
    netPrice: Double,
    grossPrice: Double,
    budget: OfferDetailsScreenViewModel.BudgetType?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = date,
            modifier = Modifier
                .weight(.4f),
            color = gray75,
            style = styleBodySmallRegularClean
        )
        // whole amounts are shown without a fractional part
        val amount = remember(amount) {
            // Same whole-number rule as the median row. For example, 3.0 shows as "3" and 3.25
            // shows as "3.25".
            mutableStateOf(if (amount % 1 == 0.0) amount.toInt() else amount)
        }
        Text(
            text = "${amount.value} $measureUnit.",
            modifier = Modifier
                .weight(.3f),
            color = black,
            style = styleBodySmallRegularClean
        )
        // Net price comes first and gross price second, separated by a slash, both formatted by
        // asPrice.
        Text(
            text = "${netPrice.asPrice()} / ${grossPrice.asPrice()}",
            modifier = Modifier
                .weight(.6f),
            color = black,
            style = styleBodySmallRegularRight
        )
        // This column keeps its width even without a budget, so the price columns line up across
        // all rows whether or not an icon is visible.
        Box(modifier = Modifier
            .weight(.1f)
            .padding(start = 8.dp),
            contentAlignment = Alignment.CenterEnd
        ){
            // The tooltip is enabled only when budget is non-null. tooltipText is turned into an
            // Int and used as a string resource id, and no text is drawn when it is null.
            Tooltip(tooltip = {
                budget?.tooltipText?.let { tip ->
                    Text(
                        text = stringResource(tip.toInt()),
                        color = white,
                        style = styleBodySmallRegularClean
                    )
                }
            }, popupOptions = TooltipDefaults.popupOptions(
                contentPadding = 4.dp,
                alignments = listOf(
                    TooltipAlignment.Top, TooltipAlignment.Bottom
                )
            ),
                enabled = budget != null) {
                // Alpha 0 hides the icon but keeps its layout size. A tint is applied only when
                // budget has a color; otherwise the drawable keeps its own colours.
                Image(
                    painter = painterResource(R.drawable.icon_budget_applied),
                    contentDescription = null,
                    alpha = if (budget != null) 1f else 0f,
                    colorFilter = budget?.color?.let { ColorFilter.tint(it) }
                )
            }
        }
    }
}
