/*
 * Renders the detail block for one order as a vertical list of label and value rows. OrderDetails
 * reads the fields of an OrderItem and formats the two quantities through a pieces string resource
 * and the two amounts through asPrice. It then passes each label and value pair to DataRow, which
 * draws the row and an optional divider beneath it.
 */
package pl.lanrator.ui.screens.clientBudget.products.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Draws nothing at all when value is null, not even the divider, so callers can pass optional
 * fields without checking them first.
 */
@Composable
fun DataRow(
	label:String,
	value:String?,
	hideDivider: Boolean = false
) {
	if(value != null)
		Column(
			verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
			horizontalAlignment = Alignment.Start
		) {
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically) {
				// The 0.55 and 0.45 weights split the row's width between label and value
				// regardless of text length. In a 300dp row the label gets 165dp and the value
				// gets 135dp.
				Text(
					text = label,
					modifier = Modifier
						.weight(0.55f),
					color = gray75,
					style = styleBodyRegularClean)
				Text(
					text = value,
					modifier = Modifier
						.weight(0.45f),
					color = black,
					style = styleBodyRegularClean,)
			}
			if(!hideDivider)
				HorizontalDivider(
					color = grayEF)
		}
}
/**
 * Shows the order id row only when showOrderId is true. The caller's modifier is appended after
 * the white background and the 16dp end padding, so it applies inside them.
 */
@Composable
fun OrderDetails(
	modifier: Modifier = Modifier,
	orderItem:OrderItem,
	showOrderId: Boolean = false
) {

	Column (
		modifier = Modifier
			.background(white)
			.padding(
				start = 0.dp,
				top = 0.dp,
				end = 16.dp,
				bottom = 0.dp
			)
			.then(modifier),
		verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
		horizontalAlignment = Alignment.Start
	) {
		if (showOrderId) {
			DataRow(
				label = stringResource(id = R.string.invoice_order_id),
				orderItem.orderId,
				hideDivider = false
			)
		}
		DataRow(stringResource(id = R.string.invoice_id), orderItem.invoiceId)
		DataRow(stringResource(id = R.string.order_date), orderItem.orderDate)
		DataRow(stringResource(id = R.string.client_budget_quantity_ordered_shortcut), stringResource(id = R.string.basket_product_pieces, orderItem.quantityOrdered))
		DataRow(stringResource(id = R.string.client_budget_quantity_releases_shortcut), stringResource(id = R.string.basket_product_pieces, orderItem.quantityReleases))
		DataRow(stringResource(id = R.string.client_budget_used), orderItem.used.asPrice())
		// The last row hides its divider so the block ends without a trailing line.
		DataRow(stringResource(id = R.string.client_budget_price_net), orderItem.priceNet.asPrice(), hideDivider = true)
	}

}
