/*
 * Builds a three-row deal summary footer in Compose, with rows for products, benefit and summary.
 * DealSummaryFooterToEndLayout and DealSummaryFooterToStartLayout format raw weights and prices
 * with asWeight and asPrice, and pick text styles and widths from their flags. Both then pass the
 * three DealSummaryFooterItemFullDetails rows to DealSummaryFooterLayout. That layout stacks the
 * rows in a Column, with an optional divider before the summary row. DealsSummaryFooterItem then
 * sends each row to the start-aligned or the default row composable, depending on one shared flag.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.core.context.GlobalContext
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.DealsSummaryItemDetails as dealsSummaryItemDetails
import pl.lanrator.ui.theme.DealsSummaryItemDetailsSmall as dealsSummaryItemDetailsSmall
import pl.lanrator.ui.theme.DealsSummaryItemDetailsStart as dealsSummaryItemDetailsStart
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodyBoldRight as styleBodyBoldRight
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldRight as styleBodySmallSemiBoldRight

/**
 * Draws the rows in a fixed order: products, then benefit, an optional divider, then summary. Each
 * row's three labels pass through unchanged, so all styling and width decisions belong to the
 * caller. The single startAligned value is applied to all three rows, so a footer never mixes the
 * two row layouts.
 */
@Composable
fun DealSummaryFooterLayout(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    products: DealSummaryFooterItemFullDetails,
    benefit: DealSummaryFooterItemFullDetails,
    summary: DealSummaryFooterItemFullDetails,
    showDivider: Boolean,
    startAligned: Boolean = false
) {
    // The caller's modifier is chained after fillMaxWidth, so it can add to the full-width sizing
    // but cannot undo it.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        DealsSummaryFooterItem(
            startLabel = products.startLabel,
            middleLabel = products.middleLabel,
            endLabel = products.endLabel,
            startAligned = startAligned,
        )
        DealsSummaryFooterItem(
            startLabel = benefit.startLabel,
            middleLabel = benefit.middleLabel,
            endLabel = benefit.endLabel,
            startAligned = startAligned,
        )
        // The divider can only appear between the benefit row and the summary row, which separates
        // the parts from the total.
        if (showDivider) {
            // The 4 dp vertical padding and the 1 dp thickness add to the spacing that
            // verticalArrangement already puts between rows.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                thickness = 1.dp,
                color = grayEF
            )
        }
        DealsSummaryFooterItem(
            startLabel = summary.startLabel,
            middleLabel = summary.middleLabel,
            endLabel = summary.endLabel,
            startAligned = startAligned,
        )
    }
}

/**
 * Variant with end-aligned rows, since startAligned is left at its default of false. useDarkGray
 * recolours the products price and the benefit price. useRed recolours the benefit weight and the
 * benefit price. useSmallLabels switches the first two start labels to the small style. The
 * summary row always uses black text. Unlike the start variant, the divider here defaults to shown
 * but can be turned off.
 */
@Composable
fun DealSummaryFooterToEndLayout(
    modifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,
    showDivider: Boolean = true,
    useDarkGray: Boolean = true,
    useRed: Boolean = false,
    useSmallLabels: Boolean = false
) {
    // The style for the benefit price, checked in this order. With both flags set, red wins but
    // keeps the small semibold right style. With the defaults (useDarkGray = true, useRed = false)
    // the price is dark gray. With both flags false it falls back to dealsSummaryItemDetails. The
    // products price does not use this value, so useRed never colours it.
    val details =
        if (useDarkGray && useRed) styleBodySmallSemiBoldRight.copy(color = red)
        else if (useDarkGray) styleBodySmallSemiBoldRight.color(darkGray)
        else if (useRed) dealsSummaryItemDetails.copy(color = red)
        else dealsSummaryItemDetails

    // Rows are spaced 4 dp apart here. The start variant keeps the Top arrangement, which adds no
    // gaps.
    DealSummaryFooterLayout(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        products = DealSummaryFooterItemFullDetails(
            startLabel = DealSummaryFooterItemDetails(
                label = stringResource(id = R.string.deals_item_products),
                style =
                    if (useSmallLabels) dealsSummaryItemDetailsSmall
                    else dealsSummaryItemDetails.copy(textAlign = TextAlign.Start),
            ),
            middleLabel = DealSummaryFooterItemDetails(
                label = productsWeight.asWeight(),
                style = dealsSummaryItemDetails,
            ),
            endLabel = DealSummaryFooterItemDetails(
                label = productsPrice.asPrice(),
                style =
                    if (useDarkGray) styleBodySmallSemiBoldRight.color(darkGray)
                    else dealsSummaryItemDetails,
                modifier = Modifier.widthIn(min = 100.dp),
            ),
        ),
        benefit = DealSummaryFooterItemFullDetails(
            startLabel = DealSummaryFooterItemDetails(
                label = stringResource(id = R.string.deals_item_benefit),
                style =
                    if (useSmallLabels) dealsSummaryItemDetailsSmall
                    else dealsSummaryItemDetails.copy(textAlign = TextAlign.Start),
            ),
            middleLabel = DealSummaryFooterItemDetails(
                label = benefitWeight.asWeight(),
                style =
                    if (useRed) dealsSummaryItemDetails.copy(color = red)
                    else dealsSummaryItemDetails,
            ),
            endLabel = DealSummaryFooterItemDetails(
                label = benefitPrice.asPrice(),
                style = details,
                modifier = Modifier.widthIn(min = 100.dp),
            ),
        ),
        summary = DealSummaryFooterItemFullDetails(
            startLabel = DealSummaryFooterItemDetails(
                label = stringResource(id = R.string.deals_item_summary),
                style = styleBodySmallSemiBoldLeft.color(black)
            ),
            middleLabel = summaryWeight?.let { value ->
                DealSummaryFooterItemDetails(
                    label = value.asWeight(),
                    style = styleBodyBoldRight.color(black)
                )
            },
            endLabel = DealSummaryFooterItemDetails(
                label = summaryPrice.asPrice(),
                style = styleBodyBoldRight.color(black),
                modifier = if (summaryWeight == null) {
                    // With no summary weight, the summary row has no middle label, and the price
                    // label takes fillMaxWidth instead of the 100 dp minimum used by the other
                    // prices.
                    Modifier.fillMaxWidth()
                } else {
                    // With a weight shown, the summary price keeps the same 100 dp minimum as the
                    // products and benefit prices, so the price column has one minimum width
                    // across all three rows.
                    Modifier.widthIn(min = 100.dp)
                }
            ),
        ),
        showDivider = showDivider,
    )
}

/**
 * Variant whose rows follow useStartStyle through startAligned. The divider is always shown. Each
 * products and benefit start label and each price gets a 100 dp minimum width, and both prices are
 * always dark gray. useStartStyle also picks the middle-label styles: dealsSummaryItemDetails when
 * it is true, dealsSummaryItemDetailsStart when it is false.
 */
@Composable
fun DealSummaryFooterToStartLayout(
    modifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,
    useStartStyle: Boolean = false
) {
    // No verticalArrangement is passed, so the rows use the Top default with no extra spacing
    // between them.
    DealSummaryFooterLayout(
        modifier = modifier,
        products = DealSummaryFooterItemFullDetails(
            startLabel = DealSummaryFooterItemDetails(
                label = stringResource(id = R.string.deals_item_products),
                style = dealsSummaryItemDetails.copy(textAlign = TextAlign.Start),
                modifier = Modifier.widthIn(min = 100.dp),
            ),
            middleLabel = DealSummaryFooterItemDetails(
                label = productsWeight.asWeight(),
                style =
                    if (useStartStyle) dealsSummaryItemDetails
                    else dealsSummaryItemDetailsStart,
            ),
            endLabel = DealSummaryFooterItemDetails(
                label = productsPrice.asPrice(),
                style = styleBodySmallSemiBoldRight.color(darkGray),
                modifier = Modifier.widthIn(min = 100.dp),
            )
        ),
        benefit = DealSummaryFooterItemFullDetails(
            startLabel = DealSummaryFooterItemDetails(
                label = stringResource(id = R.string.deals_item_benefit),
                style = dealsSummaryItemDetails.copy(textAlign = TextAlign.Start),
                modifier = Modifier.widthIn(min = 100.dp),
            ),
            middleLabel = DealSummaryFooterItemDetails(
                label = benefitWeight.asWeight(),
                style =
                    if (useStartStyle) dealsSummaryItemDetails
                    else dealsSummaryItemDetailsStart,
            ),
            endLabel = DealSummaryFooterItemDetails(
                label = benefitPrice.asPrice(),
                style = styleBodySmallSemiBoldRight.color(darkGray),
                modifier = Modifier.widthIn(min = 100.dp),
            )
        ),
        summary = DealSummaryFooterItemFullDetails(
            startLabel = DealSummaryFooterItemDetails(
                label = stringResource(id = R.string.deals_item_summary),
                style = styleBodySmallSemiBoldLeft.color(black),
                modifier =
                    if (summaryWeight != null) {
                        // The summary start label gets the same 100 dp minimum as the rows above
                        // it only when a weight label follows. This lines the summary weight up
                        // with the weight labels above it.
                        Modifier.widthIn(min = 100.dp)
                    } else {
                        // Without a weight, the start label is left unsized, and the price next to
                        // it takes the rest of the row.
                        Modifier
                    }
            ),
            middleLabel = summaryWeight?.let {
                // Inside let, summaryWeight is smart-cast to non-null. The weight label is bold
                // and black, right-aligned when useStartStyle is true and left-aligned otherwise.
                DealSummaryFooterItemDetails(
                    label = summaryWeight.asWeight(),
                    style =
                        (if (useStartStyle) styleBodyBoldRight
                        else styleBodyBoldLeft).color(black)
                )
            },
            endLabel = DealSummaryFooterItemDetails(
                label = summaryPrice.asPrice(),
                style = styleBodyBoldRight.color(black),
                modifier =
                    if (summaryWeight == null) {
                        // As in the end variant, a missing summary weight lets the price fill the
                        // width left in the row.
                        Modifier.fillMaxWidth()
                    } else {
                        // With a weight present, the price keeps the 100 dp minimum used by the
                        // other price labels.
                        Modifier.widthIn(min = 100.dp)
                    },
            )
        ),
        showDivider = true,
        startAligned = useStartStyle,
    )
}

/**
 * Dispatches a single row to one of two row composables. middleLabel may be null, which is how a
 * row shows no weight. When it is null, it is passed on as null.
 */
@Composable
fun DealsSummaryFooterItem(
    startLabel: DealSummaryFooterItemDetails,
    middleLabel: DealSummaryFooterItemDetails? = null,
    endLabel: DealSummaryFooterItemDetails,
    startAligned: Boolean = false,
) {
    // startAligned is the only thing that separates the two branches. The three labels are passed
    // on unchanged in both.
    if (startAligned) {
        // Used when DealSummaryFooterToStartLayout is called with useStartStyle set to true.
        DealSummaryFooterItemToStart(
            startLabel = startLabel,
            middleLabel = middleLabel,
            endLabel = endLabel,
        )
    } else {
        // The default row, always used by DealSummaryFooterToEndLayout because it never sets
        // startAligned.
        DealSummaryFooterItem(
            startLabel = startLabel,
            middleLabel = middleLabel,
            endLabel = endLabel,
        )
    }
}

// Sample footer rows with fixed values; labels are resolved through the Koin-provided Context.
private val data: List<DealSummaryFooterItemFullDetails> = listOf(
    DealSummaryFooterItemFullDetails(
        startLabel = DealSummaryFooterItemDetails(
            label = GlobalContext.get().get<Context>().resources.getString(R.string.deals_item_products),
            style = dealsSummaryItemDetailsSmall,
        ),
        middleLabel = DealSummaryFooterItemDetails(
            label = "10 kg",
            style = dealsSummaryItemDetails,
        ),
        endLabel = DealSummaryFooterItemDetails(
            label = "1 206,80 zł",
            style = dealsSummaryItemDetails,
            modifier = Modifier.widthIn(min = 100.dp),
        )
    ),
    DealSummaryFooterItemFullDetails(
        startLabel = DealSummaryFooterItemDetails(
            label = GlobalContext.get().get<Context>().resources.getString(R.string.deals_item_benefit),
            style = dealsSummaryItemDetailsSmall,
        ),
        middleLabel = DealSummaryFooterItemDetails(
            label = "8 kg",
            style = dealsSummaryItemDetails,
        ),
        endLabel = DealSummaryFooterItemDetails(
            label = "23,96 zł",
            style = dealsSummaryItemDetails,
            modifier = Modifier.widthIn(min = 100.dp),
        )
    ),
    DealSummaryFooterItemFullDetails(
        startLabel = DealSummaryFooterItemDetails(
            label = GlobalContext.get().get<Context>().resources.getString(R.string.deals_item_summary),
            style = styleBodySmallSemiBoldLeft.color(black)
        ),
        endLabel = DealSummaryFooterItemDetails(
            label = "1 206,80 zł",
            style = styleBodyBoldRight.color(black),
            modifier = Modifier.fillMaxWidth()
        )
    ),
)
