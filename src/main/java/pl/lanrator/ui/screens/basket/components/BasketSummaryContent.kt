/*
 * Renders the basket summary as a full-width white column, stacked from the top and start edge,
 * holding one net and gross price row.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import pl.lanrator.ui.theme.White as white

@Composable
fun BasketSummaryContent(
) {
	Column(
		modifier = Modifier.fillMaxWidth().background(white),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Net and gross both get the same fixed amount, as this composable takes no parameters to
		// pass in basket totals.
		SummaryBasketPriceRow(
			netPrice = 99999999.0,
			grossPrice = 99999999.0,
		)
	}
}
