/*
 * Shows the covered-the-promotion text in a top-start column, but only for an in-stock product,
 * and animates it in or out as the isInternet state changes.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun GratisWithQuantitiesColumnContent(
    productOutOfStock: Boolean,
    isInternet: State<Boolean>,
    coveredThePromotionText: String
) {
    if (!productOutOfStock) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnimatedVisibility(
                visible = isInternet.value
            ) {
                // this@Column hands over the outer ColumnScope, because inside AnimatedVisibility
                // the lambda receiver is the animation scope, and the callee needs a ColumnScope
                // for weight.
                PromotionDetailsCoveredThePromotionContent(this@Column, coveredThePromotionText)
            }
        }
    }
}
