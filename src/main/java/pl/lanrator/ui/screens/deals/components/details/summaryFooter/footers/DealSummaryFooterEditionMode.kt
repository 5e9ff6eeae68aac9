/*
 * Renders the totals footer shown while a deal is being edited. It draws a top divider, then the
 * weight and price totals through DealSummaryFooterToEndLayout, then an optional row with a delete
 * button and a confirm button. It holds no state: every figure and callback comes from the caller,
 * and canConfirmEdit only disables the confirm button rather than hiding it.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterToEndLayout
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8

/**
 * Weights and prices are passed through unchecked, so negative or NaN values reach the layout as
 * given; summaryWeight stays null unless the caller supplies one.
 */
@Composable
fun DealSummaryFooterEditionMode(
    modifier: Modifier = Modifier,

    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,

    canConfirmEdit: Boolean = true,

    showButtons: Boolean = true,

    summaryPrice: Double,

    onConfirmEditClick: () -> Unit = {},
    onDeleteDealClick: () -> Unit = {},
) {
    // The spec is rebuilt on each recomposition, with a gradient from Black at 5% alpha at stop 0
    // to transparent at stop 1 and ShadowOffsets(12.dp) as its directions.
    val shadowSpec = OutsideShadowSpec(
        colors = listOf(
            0f to Black.copy(alpha = 0.05f),
            1f to Color.Transparent
        ),
        shadowDirections = ShadowOffsets(12.dp)
    )

    // The caller's modifier is applied before fillMaxWidth and the shadow, so anything it sets,
    // such as padding, wraps the shadowed column.
    Column(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .outsideShadow(outsideShadowSpec = shadowSpec)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = GrayD8
        )
        // The padding sits on this inner column so the divider above spans the full width while
        // the totals and buttons are inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This footer shows the totals without dark gray or red, with small labels.
            DealSummaryFooterToEndLayout(
                productsWeight = productsWeight,
                productsPrice = productsPrice,
                benefitWeight = benefitWeight,
                benefitPrice = benefitPrice,
                summaryWeight = summaryWeight,
                summaryPrice = summaryPrice,
                useDarkGray = false,
                useRed = false,
                useSmallLabels = true,
            )
            // The action buttons appear only when showButtons is true; with it false the
            // footer shows totals alone, so neither onDeleteDealClick nor onConfirmEditClick can
            // be reached from here.
            if(showButtons) {
                // Both buttons have weight 1f and split the width left after the 8dp gap; for
                // example, 328dp of content width leaves 320dp, so each button gets 160dp.
                Row(
                    modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // No enabled argument is passed here, so canConfirmEdit does not affect the
                    // delete button.
                    HurtOutlinedButton(
                        modifier = Modifier.weight(1f).height(40.dp),
                        onClick = onDeleteDealClick
                    ) { EditionModeRejectButtonLabel() }
                    HurtButton(
                        modifier = Modifier.weight(1f).height(40.dp),
                        onClick = onConfirmEditClick,
                        enabled = canConfirmEdit,
                    ) {
                        // maxLines = 1 stops the label from wrapping inside the fixed 40dp height.
                        Text("Zatwierdź", maxLines = 1)
                    }
                }
            }
        }
    }
}
