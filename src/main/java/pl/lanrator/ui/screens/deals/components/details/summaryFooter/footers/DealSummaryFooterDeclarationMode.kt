/*
 * Builds the bottom footer for declaration mode: a thin divider above a padded summary row that
 * holds the totals and an optional send button. The whole column sits inside a soft outside shadow
 * that fades from faint black to transparent. Every figure, flag and the click callback are
 * forwarded to the row without change, so any formatting or enabling logic lives in that row.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterRowWithSendButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8

@Composable
fun DealSummaryFooterDeclarationMode(
    modifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,
    sendEnabled: Boolean,
    showSendButton: Boolean,
    onClick: () -> Unit = {}
) {
    val shadowcolor = black
    // The 12 dp offset sets how far the shadow spreads beyond the column's edges.
    val shadowOffsets = ShadowOffsets(12.dp)

    // The caller's modifier is applied first, and full width and the shadow are chained after it
    // with then. Size or padding set by the caller therefore shapes the area the shadow is drawn
    // around.
    Column(
        modifier = modifier
            .then(
                Modifier.fillMaxWidth().outsideShadow(
                    outsideShadowSpec = OutsideShadowSpec(
                        colors = listOf(
                            0f to shadowcolor.copy(alpha = 0.05f),
                            1f to Color.Transparent
                        ),
                        shadowDirections = shadowOffsets
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 1 dp divider at the top separates the footer from the content scrolling above it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = grayD8
        )
        // All values and flags pass through unchanged; summaryWeight is optional and defaults to null.
        DealSummaryFooterRowWithSendButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            productsWeight = productsWeight,
            productsPrice = productsPrice,
            benefitWeight = benefitWeight,
            benefitPrice = benefitPrice,
            summaryWeight = summaryWeight,
            summaryPrice = summaryPrice,
            sendEnabled = sendEnabled,
            showSendButton = showSendButton,
            onClick = onClick,
        )
    }
}
