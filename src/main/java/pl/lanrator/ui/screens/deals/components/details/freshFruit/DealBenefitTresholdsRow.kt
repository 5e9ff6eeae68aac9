/*
 * Renders a collapsible horizontal strip of deal benefit thresholds, with a header when expanded,
 * a summary sentence below the strip and a help bottom sheet. The first overload unpacks a
 * DealDetailHeader, replacing missing fields with defaults, and delegates to the second overload,
 * which holds all the logic. From items, currentValue and treshold it derives three indices: first
 * not reached, last completed and highlighted. These drive the scroll position, the two callbacks,
 * the per-item highlight flag and the summary text. The caller owns the expanded state through
 * expanded and onExpandedChange, while the help sheet state can be passed in or remembered
 * locally.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import pl.lanrator.R
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.data.deals.ProgressBar
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.plus
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * The help sheet state defaults here, so the second overload's own default is bypassed when called
 * through this one; a null measureUnit falls back to Package and every missing numeric field to
 * 0.0.
 */
@Composable
fun DealBenefitTresholdsRow(
    modifier: Modifier = Modifier,
    treshold: HighlightTreshold? = null,
    currentValue: Double = 0.0,
    dealDetailHeader: DealDetailHeader,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    backgroundColor: Color = white,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    onCompletedTreshold: (ProgressBar?, Int?) -> Unit = { _, _ -> },
    onHighlightedTreshold: (ProgressBar?, Int?) -> Unit = { _, _ -> },
    helpBottomSheetState: BottomSheetState = rememberBottomSheetState()
) {
    DealBenefitTresholdsRow(
        modifier = modifier,
        treshold = treshold,
        currentValue = currentValue,
        items = dealDetailHeader.progressBar,
        measureUnit = dealDetailHeader.measureUnit ?: MeasureUnit.Package,
        tresholdPriceIncrements = dealDetailHeader.priceConditionProduct ?: 0.0,
        benefitPricePerKG = dealDetailHeader.priceBenefitKG ?: 0.0,
        benefitKgPerTreshold = dealDetailHeader.weightBenefit ?: 0.0,
        benefitPackagesPerTreshold = dealDetailHeader.quantityConditionBenefit ?: 0.0,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
        onCompletedTreshold = onCompletedTreshold,
        onHighlightedTreshold = onHighlightedTreshold,
        helpBottomSheetState = helpBottomSheetState,
    )
}

/**
 * Every index computed below is a position in items and is recomputed only when its remember keys
 * change; items with a null price never count as reached or completed.
 */
@Composable
fun DealBenefitTresholdsRow(
    modifier: Modifier = Modifier,
    treshold: HighlightTreshold? = null,
    currentValue: Double,
    items: List<ProgressBar>,
    measureUnit: MeasureUnit,
    tresholdPriceIncrements: Double,
    benefitPricePerKG: Double,
    benefitKgPerTreshold: Double,
    benefitPackagesPerTreshold: Double,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    backgroundColor: Color = white,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    onCompletedTreshold: (ProgressBar?, Int?) -> Unit = { _, _ -> },
    onHighlightedTreshold: (ProgressBar?, Int?) -> Unit = { _, _ -> },
    helpBottomSheetState: BottomSheetState = rememberBottomSheetState()
) {
    // Density is read here, in composition, because the scroll effect below needs it to turn 20.dp
    // into pixels.
    val density = LocalDensity.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Find index of first progress bar with price higher than the current value, or the last one
    val firstNotReachedIndex by remember(items, currentValue) {
        // Example: prices [10, 20, 30] and currentValue 25 give 2; currentValue 40 finds none
        // greater and falls back to size - 1 = 2; an empty list gives -1. The value serves only as
        // a key that restarts the scroll effect.
        mutableIntStateOf(
            items.indexOfFirst {
                it.price != null && it.price > currentValue
            }.takeIf { it != -1 } ?: (items.size - 1)
        )
    }

    // Find index of the last progress bar with price lower than or equal to the current value
    val indexOfLastCompleted = remember(items, currentValue) {
        // Example: prices [10, 20, 30] and currentValue 25 give 1; currentValue 5 gives null,
        // meaning nothing is completed yet.
        items
            .indexOfLast { progressBar ->
                return@indexOfLast progressBar.price != null && progressBar.price <= currentValue
            }.takeIf { it >= 0 }
    }

    val indexOfCurrentlyHighlighted by remember(items, treshold) {
        // Picks the first item whose quantity (ByAmount) or price (ByPrice) is at least the
        // threshold's value; a zero, negative or null item value and a zero threshold value never
        // match. Example: quantities [2, 4, 6] with amount 3 give index 1. A null treshold
        // highlights nothing.
        val index = items.indexOfFirst { progressBar ->
            when (treshold) {
                is HighlightTreshold.ByAmount -> progressBar.quantity
                    ?.takeIf { it > 0.0 }
                    ?.let { quantity -> treshold.amount.takeIf { it != 0.0 }?.let { amount -> quantity >= amount } ?: false }
                    ?: false

                is HighlightTreshold.ByPrice -> progressBar.price
                    ?.takeIf { it > 0.0 }
                    ?.let { price -> treshold.price.takeIf { it != 0.0 }?.let { tresholdPrice -> price >= tresholdPrice } ?: false }
                    ?: false

                null -> false
            }
        }.takeIf { it >= 0 }
        // The callback fires inside the remember calculation, so it runs during composition and
        // only when items or treshold change. A new callback lambda alone does not re-trigger it,
        // and nothing is reported when no item matches.
        if (index != null) {
            val tresholdItem = items[index]
            onHighlightedTreshold(tresholdItem, index)
        }
        mutableStateOf(index)
    }

    // The wrapper column's vertical padding animates between 0 and 20.dp as the strip expands and
    // collapses.
    val animatedTopBottomSectionPadding by animateDpAsState(
        targetValue = if (expanded) 20.dp else 0.dp,
        label = "animated vertical padding for wrapper column"
    )
    val animatedSpaceBetweenTresholdsAndBottomText by animateDpAsState(
        targetValue = 16.dp,
        label = "animated padding between tresholds and bottom text"
    )

    // Scroll to the last completed treshold
    LaunchedEffect(
        key1 = firstNotReachedIndex,
        key2 = listState,
        key3 = expanded
    ) {

        // Scrolls to the last completed item, or to the first item when none is completed. The
        // negative offset stops the scroll 20.dp short, so the target item sits that far from the
        // start edge. The effect restarts when firstNotReachedIndex, listState or expanded
        // changes.
        val scrollPosition = indexOfLastCompleted ?: 0
        val scrollOffsetPx = with(density) {
            val scrollOffsetDp = 20.dp
            -scrollOffsetDp.roundToPx()
        }
        listState.animateScrollToItem(scrollPosition, scrollOffsetPx)
    }

    // Invoke callback when the last completed index changes
    LaunchedEffect(
        key1 = indexOfLastCompleted,
    ) {
        // This runs on first composition too, reporting (null, null) when nothing is completed,
        // and again each time the completed index changes.
        onCompletedTreshold(
            indexOfLastCompleted?.let { items[it] },
            indexOfLastCompleted
        )
    }

    // The when is exhaustive over MeasureUnit, so adding a unit requires a new abbreviation string
    // here.
    val measureName = when (measureUnit) {
        MeasureUnit.Package -> stringResource(R.string.deal_treshold_packages_shortened)
        MeasureUnit.Piece -> stringResource(R.string.deal_treshold_pieces_shortened)
        MeasureUnit.Kilogram -> stringResource(R.string.deal_treshold_kilograms_shortened)
    }

    // This is the quantity of the last completed item; it becomes 0.0 when nothing is completed or
    // that item has no quantity.
    val completedTresholdCount = indexOfLastCompleted?.let { index ->
        items[index].quantity
    } ?: 0.0

    // Kilograms keep their fractional Double, while packages and pieces are rounded to Int (2.6
    // becomes 3). The result is typed Any and passed straight into the format string.
    val formattedTresholdCount = when (measureUnit == MeasureUnit.Kilogram) {
        true -> completedTresholdCount
        false -> completedTresholdCount.roundToInt()
    }

    val regularTextStyle = styleBodyRegularCentered.toSpanStyle().copy(
        color = black
    )
    val boldTextStyle = styleBodySemiBoldClean.toSpanStyle().copy(
        color = black
    )

    val boldHighlightedTextStyle = boldTextStyle.copy(
        color = mainGreen
    )

    // Four strings are joined in order, styled regular, green bold, regular and bold, so the
    // quantity part stands out in green.
    val tresholdBottomText = stringResource(R.string.deal_treshold_bottom_text_1)
    val tresholdQuantityText = stringResource(
        R.string.deal_treshold_bottom_text_2,
        formattedTresholdCount,
        measureName
    )
    val tresholdAchievedText = stringResource(R.string.deal_treshold_bottom_text_3)
    val tresholdAdditionalText = stringResource(
        R.string.deal_treshold_bottom_text_4,
        benefitPricePerKG.asPrice()
    )

    // The text is rebuilt when items, indexOfLastCompleted or the formatted quantity and price
    // strings change.
    val bottomText = remember(
        items,
        indexOfLastCompleted,
        tresholdQuantityText,
        tresholdAdditionalText,
    ) {
        buildAnnotatedString {
            withStyle(regularTextStyle) {
                append(tresholdBottomText)
            }

            withStyle(boldHighlightedTextStyle) {
                append(tresholdQuantityText)
            }

            withStyle(regularTextStyle) {
                append(tresholdAchievedText)
            }

            withStyle(boldTextStyle) {
                append(tresholdAdditionalText)
            }
        }
    }

    // The arrow points down when collapsed and is turned 180 degrees when expanded; both arrow
    // icons below share this value.
    val rotation = if (!expanded) 0f else 180f

    Column(
        modifier = modifier
            .background(backgroundColor)
            .padding(vertical = animatedTopBottomSectionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title, help icon and collapse arrow appear only when expanded; when collapsed, the
        // arrow moves to the end of the strip row instead.
        AnimatedVisibility(visible = expanded) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    text = stringResource(R.string.deals_details_benefit_tresholds),
                    modifier = Modifier,
                    color = black,
                    style = styleH4Clean
                )

                SimpleSpacer(8.dp)

                // The trailing Unit makes the click lambda return Unit rather than the Job from
                // launch, matching onClick's type. The lambda is remembered against the scope and
                // sheet state.
                Icon(
                    painter = painterResource(R.drawable.icon_help),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(18.dp)
                        .clickable(
                            onClick = remember(scope, helpBottomSheetState) {
                                { scope.launch { helpBottomSheetState.expand() }; Unit }
                            }
                        ),
                    tint = gray75
                )

                Spacer(Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.icon_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(24.dp)
                        .rotate(rotation)
                        .clickable(
                            onClick = remember(
                                onExpandedChange,
                                expanded
                            ) { { onExpandedChange(!expanded) } }
                        ),
                    tint = gray75
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An extra 8.dp of end padding is added to the caller's content padding through the
            // plus operator.
            LazyRow(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(end = 8.dp) + contentPadding
            ) {
                // Each item receives the previous item's price as its lower bound (0.0 for the
                // first item) and its own price, with null prices and quantities passed as 0.0.
                // Only the index matched by the highlight search gets true.
                itemsIndexed(items) { index, currentTreshold ->
                    val currentTresholdPrice = currentTreshold.price ?: 0.0
                    DealBenefitTreshold(
                        listState,
                        index,
                        currentValue,
                        items.getOrNull(index - 1)?.price
                            ?: 0.0,
                        currentTresholdPrice,
                        currentTreshold.quantity ?: 0.0,
                        measureUnit,
                        expanded,
                        indexOfCurrentlyHighlighted == index
                    )
                }
            }

            // The collapsed-state arrow sits outside the LazyRow, so it stays fixed while the
            // thresholds scroll.
            if (!expanded) {
                Icon(
                    painter = painterResource(R.drawable.icon_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .padding(2.dp)
                        .size(24.dp)
                        .rotate(rotation)
                        .clickable(
                            onClick = remember(
                                key1 = onExpandedChange,
                                key2 = expanded
                            ) { { onExpandedChange(!expanded) } }
                        ),
                    tint = gray75
                )
            }
        }


        // The summary sentence is shown only when expanded.
        if (expanded) {

            SimpleSpacer(animatedSpaceBetweenTresholdsAndBottomText)

            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                text = bottomText
            )
        }

    }

    // The sheet sits outside the Column, so it stays in composition while collapsed and the help
    // icon is hidden. Its content receives the four benefit figures unchanged.
    BottomSheet(helpBottomSheetState) {
        DealBenefitTresholdBottomSheetContent(
            tresholdPriceIncrements,
            benefitPricePerKG,
            benefitKgPerTreshold,
            benefitPackagesPerTreshold
        )
    }
}
