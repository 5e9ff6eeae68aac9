/*
 * Builds the bottom summary block of a deal screen inside a shadowed, full-width column. A top
 * divider comes first, then a padded inner column that passes every weight and price figure
 * unchanged to DealSummaryFooterToStartLayout. Below the summary, the code can add a second
 * divider and a green delivery row. That row turns an optional epoch timestamp into text through
 * one remembered formatter, the only state kept across recompositions.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterItem
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterItemDetails
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterToStartLayout
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldRight as styleBodyBoldRight
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft

/**
 * Footer for a deal sent without edits: the weight and price summary, then a delivery-date row
 * shown only when summaryPrice is positive.
 */
@Composable
fun DealSummaryFooterSendWithoutEdition(
    modifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,
    deliveryDate: Long?
) {

    // remember keeps a single formatter across recompositions instead of building one on each
    // pass; the pattern gives a two-digit day, a two-digit month and a four-digit year, separated
    // by dots.
    val deliveryDateFormatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    // The outer column takes the caller's modifier and draws a gradient shadow 12dp above its top
    // edge, fading from black at 5% alpha to transparent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .outsideShadow(
                outsideShadowSpec = OutsideShadowSpec(
                    colors = listOf(0f to black.copy(alpha = 0.05f), 1f to Color.Transparent),
                    shadowDirections = ShadowOffsets(top = 12.dp)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This divider sits outside the inner padding, so it spans the full width of the footer.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = grayD8)

        // The inner column adds 16dp of side padding and 8dp of vertical padding around the
        // summary and the optional delivery row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // summaryWeight may be null, since it defaults to null here, and useStartStyle is
            // always passed as true from this footer.
            DealSummaryFooterToStartLayout(
                productsWeight = productsWeight,
                productsPrice = productsPrice,
                benefitWeight = benefitWeight,
                benefitPrice = benefitPrice,
                summaryWeight = summaryWeight,
                summaryPrice = summaryPrice,
                useStartStyle = true
            )

            // A zero or negative summaryPrice hides both the divider and the date row.
            if (summaryPrice>0) {
                // A lighter grayEF divider with 8dp of space above and below separates the summary
                // from the delivery row.
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), thickness = 1.dp, color = grayEF)

                // If deliveryDate is null, the end label is an empty string, so the green label
                // from R.string.deals_item_delivery still shows without a date. Otherwise the Long
                // is converted with toLocalDateTimeFromUtcEpoch and formatted with the pattern
                // above.
                DealSummaryFooterItem(
                    startLabel = DealSummaryFooterItemDetails(
                        label = stringResource(R.string.deals_item_delivery),
                        style = styleBodySmallSemiBoldLeft.color(mainGreen)
                    ),
                    endLabel = DealSummaryFooterItemDetails(
                        label = deliveryDate?.let { deliveryDateFormatter.format(it.toLocalDateTimeFromUtcEpoch()) } ?: "",
                        style = styleBodyBoldRight.color(mainGreen),
                        modifier = Modifier.fillMaxWidth()
                    )
                )
            }
        }
    }
}
